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

/**
 * Menu grid cells are sized as fractions of the screen width captured at construction.
 */
public class IndexLeftMenuAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, Object>> goodsData;
    private int wh;

    public IndexLeftMenuAdapter(Context context, List<HashMap<String, Object>> goodsData) {
        super();
        this.goodsData = goodsData;
        this.context = context;
        WindowManager w = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Read once, so a later width change is not reflected.
        wh = w.getDefaultDisplay().getWidth();
    }

    @Override
    public int getCount() {
        return goodsData == null ? 0 : goodsData.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsData == null ? null : goodsData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHodel hodle;
        AbsListView.LayoutParams param;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.index_drawer_gridview_list_item, parent, false);
            hodle = new MyHodel();
            hodle.image = ((ImageView) convertView.findViewById(R.id.ItemImage));
            hodle.name =((TextView) convertView.findViewById(R.id.ItemText));
            // Cell is 15/72 of the width wide and 1/4 tall. For example, 720 px gives 150 x 180.
            param = new AbsListView.LayoutParams(
                    wh * 15 / 72,
                    wh * 1 / 4);
            convertView.setLayoutParams(param);
            convertView.setTag(hodle);
        } else {
            hodle = (MyHodel) convertView.getTag();
            // Reapplied to recycled views so every cell has the same size.
            param = new AbsListView.LayoutParams(wh * 15 / 72, wh * 1 / 4);
            convertView.setLayoutParams(param);
        }
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(wh * 15 / 72, wh * 15 / 72);
        layout.leftMargin = 10;
        // These overwrite the sizes passed to the constructor. For example, 720 px gives a 118 px
        // square icon with a 10 px left margin.
        layout.width = wh * 12 / 72 - 2;
        layout.height = wh * 12 / 72 - 2;
        hodle.image.setLayoutParams(layout);
        // Each map must hold an Integer drawable id under "ItemImage"; a missing entry throws on
        // unboxing.
        hodle.image.setImageResource((Integer) goodsData.get(position).get("ItemImage"));

        // Concatenation turns a missing "ItemText" into the text "null".
        hodle.name.setText(goodsData.get(position).get("ItemText") + "");
        return convertView;
    }

    private class MyHodel {
        private ImageView image;
        private TextView name;
    }
}
