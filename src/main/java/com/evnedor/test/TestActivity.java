/*
 * A test screen that loads a layout with two header images, whose click handlers do nothing, and
 * one button that shares a fixed title, text and image to QZone through ShareSDK and shows a toast
 * for the outcome. The nested Item class models a list entry tagged as either a plain row or a
 * section header.
 */
package com.evnedor.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qzone.QZone;

import com.evnedor.jinrichenzhou.R;
import com.evnedor.widget.BaseButton;
import com.evnedor.widget.BaseImageView;

import java.util.HashMap;

public class TestActivity extends Activity {

    private boolean addPadding;
    private boolean isFastScroll;
    private int mDatasetUpdateCount;
    private boolean hasHeaderAndFooter;
    private boolean isShadowVisible = true;
    private BaseImageView imgCommonHeadLeft;
    private BaseImageView imgCommonHeadRight;

    View view ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        imgCommonHeadLeft = (BaseImageView)findViewById(R.id.imgCommonHeadLeft);
        imgCommonHeadRight = (BaseImageView)findViewById(R.id.imgCommonHeadRight);


        imgCommonHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        imgCommonHeadRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        BaseButton btn_test = (BaseButton)findViewById(R.id.btn_testQQQ);
        btn_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Each click builds fresh ShareParams, so nothing carries over between shares.
                    Platform.ShareParams sp = new Platform.ShareParams();
                    sp.setTitle("测试分享的标题");
                    sp.setTitleUrl("http://sharesdk.cn"); // 标题的超链接
                    sp.setText("测试分享的文本");
                    sp.setImageUrl("https://www.baidu.com/img/bd_logo1.png");
                    sp.setSite("发布分享的网站名称");
                    sp.setSiteUrl("发布分享网站的地址");

                    Platform qzone = ShareSDK.getPlatform (QZone.NAME);
                    // The listener is attached before share is called so the outcome reaches it.
                    // Cancel shows the same "错误" toast as a failure, so the user sees "分享成功" only
                    // on completion.
                    qzone.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            Toast.makeText(TestActivity.this,"错误",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            Toast.makeText(TestActivity.this,"分享成功",Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            Toast.makeText(TestActivity.this,"错误",Toast.LENGTH_SHORT).show();
                        }
                    });  // 设置分享事件回调
                    // 执行图文分享
                   qzone.share(sp);


            }
        });

    }


    /**
     * An entry for a sectioned list. type holds ITEM or SECTION, text is also what toString
     * returns, and the two position fields stay 0 from the constructor until a caller sets them.
     */
    static class Item {
        public final int type;
        public final String text;
        public int sectionPosition;
        public int listPosition;

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override public String toString() {
            return text;
        }

        /**
         * Type codes for Item.type: 0 marks a plain row and 1 a section header.
         */
        public static final int ITEM = 0;
        public static final int SECTION = 1;
    }
}
