/*
 * Holds the data of a getMonthAstro reply, with the same top-level keys as DayData but different
 * nested contents, each mapped by Gson field to key with no renaming annotations. Its nested
 * classes are separate types from DayData's even where names match, so code written for one
 * range's entities cannot take another's without converting.
 */
package com.umeng.community.example.bean;

public class MonthData {

    private String astro_date;
    private String astro_name;
    private String icon;

    /**
     * Gson fills these directly, bypassing the setters below; a key absent from the reply leaves
     * its field null.
     */
    private LuckyStatusEntity lucky_status;

    private OtherStatusEntity other_status;

    private OverviewEntity overview;

    /**
     * Printed with a MonthData prefix; nested parts that are null print as null without throwing.
     */
    @Override
    public String toString() {
        return "MonthData{" +
                "astro_date='" + astro_date + '\'' +
                ", astro_name='" + astro_name + '\'' +
                ", icon='" + icon + '\'' +
                ", lucky_status=" + lucky_status +
                ", other_status=" + other_status +
                ", overview=" + overview +
                '}';
    }

    public String getAstro_date() {
        return astro_date;
    }

    public void setAstro_date(String astro_date) {
        this.astro_date = astro_date;
    }

    public String getAstro_name() {
        return astro_name;
    }

    public void setAstro_name(String astro_name) {
        this.astro_name = astro_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public LuckyStatusEntity getLucky_status() {
        return lucky_status;
    }

    public void setLucky_status(LuckyStatusEntity lucky_status) {
        this.lucky_status = lucky_status;
    }

    public OtherStatusEntity getOther_status() {
        return other_status;
    }

    public void setOther_status(OtherStatusEntity other_status) {
        this.other_status = other_status;
    }

    public OverviewEntity getOverview() {
        return overview;
    }

    public void setOverview(OverviewEntity overview) {
        this.overview = overview;
    }

    /**
     * Four scores with no 健康 entry, unlike DayData's; Gson ignores JSON keys that have no matching
     * field, so an extra key in the reply is dropped rather than failing the parse.
     */
    public static class LuckyStatusEntity {
        private int 事业;
        private int 整体;
        private int 爱情;
        private int 财运;

        public int get事业() {
            return 事业;
        }

        public void set事业(int 事业) {
            this.事业 = 事业;
        }

        public int get整体() {
            return 整体;
        }

        public void set整体(int 整体) {
            this.整体 = 整体;
        }

        public int get爱情() {
            return 爱情;
        }

        public void set爱情(int 爱情) {
            this.爱情 = 爱情;
        }

        public int get财运() {
            return 财运;
        }

        public void set财运(int 财运) {
            this.财运 = 财运;
        }

        @Override
        public String toString() {
            return "LuckyStatusEntity{" +
                    "事业=" + 事业 +
                    ", 整体=" + 整体 +
                    ", 爱情=" + 爱情 +
                    ", 财运=" + 财运 +
                    '}';
        }
    }

    /**
     * Holds 开运物品 and 贵人方位, keys that DayData's OtherStatusEntity lacks; both are Strings, so a
     * JSON number in either is read as text.
     */
    public static class OtherStatusEntity {
        private String 开运物品;
        private String 贵人方位;

        public String get开运物品() {
            return 开运物品;
        }

        public void set开运物品(String 开运物品) {
            this.开运物品 = 开运物品;
        }

        public String get贵人方位() {
            return 贵人方位;
        }

        public void set贵人方位(String 贵人方位) {
            this.贵人方位 = 贵人方位;
        }

        @Override
        public String toString() {
            return "OtherStatusEntity{" +
                    "开运物品='" + 开运物品 + '\'' +
                    ", 贵人方位='" + 贵人方位 + '\'' +
                    '}';
        }
    }

    /**
     * Six text fields keyed by the reply's Chinese names; only 整体运 and 财运 share names with
     * DayData's overview, and a key the server omits stays null.
     */
    public static class OverviewEntity {
        private String 单身;
        private String 学生;
        private String 工作;
        private String 恋爱;
        private String 整体运;
        private String 财运;

        public String get单身() {
            return 单身;
        }

        public void set单身(String 单身) {
            this.单身 = 单身;
        }

        public String get学生() {
            return 学生;
        }

        public void set学生(String 学生) {
            this.学生 = 学生;
        }

        public String get工作() {
            return 工作;
        }

        public void set工作(String 工作) {
            this.工作 = 工作;
        }

        public String get恋爱() {
            return 恋爱;
        }

        public void set恋爱(String 恋爱) {
            this.恋爱 = 恋爱;
        }

        public String get整体运() {
            return 整体运;
        }

        public void set整体运(String 整体运) {
            this.整体运 = 整体运;
        }

        public String get财运() {
            return 财运;
        }

        public void set财运(String 财运) {
            this.财运 = 财运;
        }

        @Override
        public String toString() {
            return "OverviewEntity{" +
                    "单身='" + 单身 + '\'' +
                    ", 学生='" + 学生 + '\'' +
                    ", 工作='" + 工作 + '\'' +
                    ", 恋爱='" + 恋爱 + '\'' +
                    ", 整体运='" + 整体运 + '\'' +
                    ", 财运='" + 财运 + '\'' +
                    '}';
        }
    }
}
