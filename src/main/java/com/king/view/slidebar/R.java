package com.king.view.slidebar;

/**
 * Wrapper class for the resources.
 */
public final class R {
    private R() {}

    public static final class attr {
        public static final int slideBar_backgroundColor=0x7f0301c8;
        public static final int slideBar_chooseBackgroundColor=0x7f0301c9;
        public static final int slideBar_chooseTextColor=0x7f0301ca;
        public static final int slideBar_style=0x7f0301cb;
        private attr() {}
    }

    public static final class id {
        public static final int circle=0x7f080052;
        public static final int default_=0x7f080062;
        public static final int none=0x7f0800f5;
        public static final int stretch=0x7f08014e;
        private id() {}
    }

    public static final class string {
        public static final int app_name=0x7f0f0065;
        private string() {}
    }

    /**
     * Indices of the attributes inside the <code>SlideBar</code> styleable array.
     */
    public static final class styleable {
        public static final int SlideBar_android_textColor=1;
        public static final int SlideBar_android_textSize=0;
        /**
         * <p>侧边索引字母的背景颜色</p>
         *  
         * @attr android:slideBar_backgroundColor
         */
        public static final int SlideBar_slideBar_backgroundColor=2;
        /**
         * <p>侧边索引字母的当前背景颜色</p>
         *  
         * @attr android:slideBar_chooseBackgroundColor
         */
        public static final int SlideBar_slideBar_chooseBackgroundColor=3;
        /**
         * <p>活动的索引字母的的文字颜色</p>
         *  
         * @attr android:slideBar_chooseTextColor
         */
        public static final int SlideBar_slideBar_chooseTextColor=4;
        /**
         * <p>所有的侧边索引样式
         * <ul>
         * <li><code>default_</code></li>
         * <li><code>stretch</code></li>
         * <li><code>circle</code></li>
         * </ul>
         *  
         * @attr android:slideBar_style
         */
        public static final int SlideBar_slideBar_style=5;
        public static final int[] SlideBar={
            0x1010095, 0x1010098, 0x7f0301c8, 0x7f0301c9,
            0x7f0301ca, 0x7f0301cb
        };
        private styleable() {}
    }
}
