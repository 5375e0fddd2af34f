/*
 * Binds a list of maps to grid cells, where each map holds a drawable resource id under
 * "ItemImage" and a label under "ItemText". Cells and icons are sized from the screen width
 * measured once in the constructor. Views are recycled through a ViewHolder stored in each cell's
 * tag, and every bind reapplies the layout sizes. A null list produces zero items.
 */
package com.evnedor.jinrichenzhou.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnedor.jinrichenzhou.R;

import java.util.HashMap;
import java.util.List;

public class IndexLeftMenuAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, Object>> menuItems;
    private int screenWidth;

    public IndexLeftMenuAdapter(Context context, List<HashMap<String, Object>> menuItems) {
        super();
        this.menuItems = menuItems;
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Measured once, so cell sizes do not follow later changes to the display width, such as
        // rotation.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
    }

    @Override
    public int getCount() {
        return menuItems == null ? 0 : menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems == null ? null : menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        AbsListView.LayoutParams param;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.index_drawer_gridview_list_item, parent, false);
            holder = new ViewHolder();
            holder.image = ((ImageView) convertView.findViewById(R.id.ItemImage));
            holder.name =((TextView) convertView.findViewById(R.id.ItemText));
            // Each cell is 15/72 of the screen width wide and 1/4 tall; a 720 px screen gives 150
            // x 180 px.
            param = new AbsListView.LayoutParams(
                    screenWidth * 15 / 72,
                    screenWidth * 1 / 4);
            convertView.setLayoutParams(param);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Recycled cells get their size reapplied so that every cell matches the current
            // screenWidth.
            param = new AbsListView.LayoutParams(screenWidth * 15 / 72, screenWidth * 1 / 4);
            convertView.setLayoutParams(param);
        }
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(screenWidth * 15 / 72, screenWidth * 15 / 72);
        layout.leftMargin = 10;
        // Overrides the constructor's size with a square icon of width*12/72-2; 720 px gives 118 x
        // 118 px, placed 10 px from the left.
        layout.width = screenWidth * 12 / 72 - 2;
        layout.height = screenWidth * 12 / 72 - 2;
        holder.image.setLayoutParams(layout);
        // The "ItemImage" value must be an Integer resource id; a missing or non-Integer value
        // throws here.
        holder.image.setImageResource((Integer) menuItems.get(position).get("ItemImage"));

        // Concatenating with "" turns a missing label into the text "null" instead of throwing.
        holder.name.setText(menuItems.get(position).get("ItemText") + "");
        return convertView;
    }

    private class ViewHolder {
        private ImageView image;
        private TextView name;
    }
}
