/*
 * Holds the data of a getTomorrowAstro reply; its fields and nested classes repeat DayData's key
 * for key but as distinct types, so a DayData.LuckyStatusEntity cannot be passed where a
 * TomorrowData one is expected. Gson fills fields by matching JSON keys to field names, bypassing
 * the setters, and leaves absent keys null or 0.
 */
package com.umeng.community.example.bean;

public class TomorrowData {

    private String astro_date;
    private String astro_name;
    private String icon;

    /**
     * Static nested types let Gson create these without a TomorrowData instance; each is null when
     * its object is absent from the reply.
     */
    private LuckyStatusEntity lucky_status;

    private OtherStatusEntity other_status;

    private OverviewEntity overview;

    /**
     * Delegates to the nested toString methods; absent parts print as null rather than throwing,
     * and the TomorrowData prefix tells it apart from DayData in logs.
     */
    @Override
    public String toString() {
        return "TomorrowData{" +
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
     * Integer scores; a value Gson cannot read as an int makes the whole reply fail to parse,
     * whereas a missing key just leaves 0.
     */
    public static class LuckyStatusEntity {
        private int 事业;
        private int 健康;
        private int 整体;
        private int 爱情;
        private int 财运;

        public int get事业() {
            return 事业;
        }

        public void set事业(int 事业) {
            this.事业 = 事业;
        }

        public int get健康() {
            return 健康;
        }

        public void set健康(int 健康) {
            this.健康 = 健康;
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
                    ", 健康=" + 健康 +
                    ", 整体=" + 整体 +
                    ", 爱情=" + 爱情 +
                    ", 财运=" + 财运 +
                    '}';
        }
    }

    /**
     * String fields, so a numeric JSON value, such as a number for 幸运数字, is still read as text.
     */
    public static class OtherStatusEntity {
        private String 幸运数字;
        private String 幸运色;
        private String 速配Q友;

        public String get幸运数字() {
            return 幸运数字;
        }

        public void set幸运数字(String 幸运数字) {
            this.幸运数字 = 幸运数字;
        }

        public String get幸运色() {
            return 幸运色;
        }

        public void set幸运色(String 幸运色) {
            this.幸运色 = 幸运色;
        }

        public String get速配Q友() {
            return 速配Q友;
        }

        public void set速配Q友(String 速配Q友) {
            this.速配Q友 = 速配Q友;
        }

        @Override
        public String toString() {
            return "OtherStatusEntity{" +
                    "幸运数字='" + 幸运数字 + '\'' +
                    ", 幸运色='" + 幸运色 + '\'' +
                    ", 速配Q友='" + 速配Q友 + '\'' +
                    '}';
        }
    }

    /**
     * 财运 here is text while LuckyStatusEntity's 财运 is an int; the two sit in separate JSON
     * objects, so the shared key does not clash.
     */
    public static class OverviewEntity {
        private String 事业运;
        private String 整体运;
        private String 爱情运;
        private String 财运;

        public String get事业运() {
            return 事业运;
        }

        public void set事业运(String 事业运) {
            this.事业运 = 事业运;
        }

        public String get整体运() {
            return 整体运;
        }

        public void set整体运(String 整体运) {
            this.整体运 = 整体运;
        }

        public String get爱情运() {
            return 爱情运;
        }

        public void set爱情运(String 爱情运) {
            this.爱情运 = 爱情运;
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
                    "事业运='" + 事业运 + '\'' +
                    ", 整体运='" + 整体运 + '\'' +
                    ", 爱情运='" + 爱情运 + '\'' +
                    ", 财运='" + 财运 + '\'' +
                    '}';
        }
    }
}
