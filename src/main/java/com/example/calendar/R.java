package com.example.calendar;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040011;
        public static final int push_left_out=0x7f040012;
        public static final int push_right_in=0x7f040014;
        public static final int push_right_out=0x7f040015;
    }
    public static final class color {
        public static final int holo_blue_bright=0x7f07000b;
        public static final int holo_blue_dark=0x7f070005;
        public static final int holo_blue_light=0x7f070002;
        public static final int holo_green_dark=0x7f070006;
        public static final int holo_green_light=0x7f070003;
        public static final int holo_orange_dark=0x7f07000a;
        public static final int holo_orange_light=0x7f070009;
        public static final int holo_purple=0x7f070008;
        public static final int holo_red_dark=0x7f070007;
        public static final int holo_red_light=0x7f070004;
        public static final int md__defaultBackground=0x7f070001;
        public static final int msg_emote_divider=0x7f070000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int btn_bg_normal=0x7f020024;
        public static final int btn_bg_press=0x7f020025;
        public static final int calendar_item_selected_bg=0x7f020039;
        public static final int current_day_bgc=0x7f020055;
        public static final int defselector=0x7f020059;
        public static final int ic_launcher=0x7f020294;
        public static final int mark=0x7f020332;
        public static final int next_month=0x7f02035b;
        public static final int prev_month=0x7f02037e;
        public static final int title_bg=0x7f020428;
        public static final int triangle05=0x7f020430;
        public static final int triangle05_pressed=0x7f020431;
        public static final int triangle05_states=0x7f020432;
        public static final int triangle06=0x7f020433;
        public static final int triangle06_pressed=0x7f020434;
        public static final int triangle06_states=0x7f020435;
    }
    public static final class id {
        public static final int currentMonth=0x7f0c0091;
        public static final int flipper=0x7f0c0093;
        public static final int gv_calendar=0x7f0c0494;
        public static final int nextMonth=0x7f0c0092;
        public static final int prevMonth=0x7f0c0090;
        public static final int tvtext=0x7f0c0495;
    }
    public static final class layout {
        public static final int calendar=0x7f0300b2;
        public static final int calendar_gridview=0x7f0300b3;
        public static final int calendar_item=0x7f0300b4;
    }
    public static final class menu {
        public static final int main=0x7f0f0000;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int hello_world=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int weekName=0x7f0a0002;
    }
}
