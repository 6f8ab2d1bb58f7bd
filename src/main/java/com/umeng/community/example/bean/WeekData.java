/*
 * Holds one record as a mutable bean: three top-level strings and three nested holders, one of
 * integer scores and two of text. Nothing here validates, sets defaults or copies, so an unset
 * string or holder reads as null and an unset score reads as 0. Each toString nests the holders'
 * own toString output, and prints null for a holder that was never set.
 */
package com.umeng.community.example.bean;

public class WeekData {

  private String astro_date;
  private String astro_name;
  private String icon;

  /**
   * Only a reference is stored; getLucky_status returns the same object, so a caller that changes
   * it changes this record too.
   */
  private LuckyStatusEntity lucky_status;

  private OtherStatusEntity other_status;

  private OverviewEntity overview;

  @Override
  public String toString() {
    // String fields are wrapped in single quotes and nested holders are not, so an unset icon
    // prints as icon='null' while an unset holder prints as lucky_status=null.
    return "WeekData{" +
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
   * Four independent int scores, each 0 until set; no range is checked, so any int is accepted and
   * returned unchanged.
   */
  public static class LuckyStatusEntity {
    private int 事业;
    private int 整体;
    private int 爱情;
    /**
     * This 财运 is an int score and has no link to the String field of the same name in
     * OverviewEntity.
     */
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
      // Scores are printed without quotes, so a holder with only 整体 set to 3 prints as
      // LuckyStatusEntity{事业=0, 整体=3, 爱情=0, 财运=0}.
      return "LuckyStatusEntity{" +
          "事业=" + 事业 +
          ", 整体=" + 整体 +
          ", 爱情=" + 爱情 +
          ", 财运=" + 财运 +
          '}';
    }
  }

  /**
   * Every field is a String, 幸运数字 included, so the getters return exactly the text that was set;
   * nothing is parsed into numbers.
   */
  public static class OtherStatusEntity {
    private String 小人星座;
    private String 幸运数字;
    private String 幸运日;
    private String 幸运色;
    private String 开运物品;
    private String 贵人方位;
    private String 贵人星座;

    public String get小人星座() {
      return 小人星座;
    }

    public void set小人星座(String 小人星座) {
      this.小人星座 = 小人星座;
    }

    public String get幸运数字() {
      return 幸运数字;
    }

    public void set幸运数字(String 幸运数字) {
      this.幸运数字 = 幸运数字;
    }

    public String get幸运日() {
      return 幸运日;
    }

    public void set幸运日(String 幸运日) {
      this.幸运日 = 幸运日;
    }

    public String get幸运色() {
      return 幸运色;
    }

    public void set幸运色(String 幸运色) {
      this.幸运色 = 幸运色;
    }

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

    public String get贵人星座() {
      return 贵人星座;
    }

    public void set贵人星座(String 贵人星座) {
      this.贵人星座 = 贵人星座;
    }

    @Override
    public String toString() {
      return "OtherStatusEntity{" +
          "小人星座='" + 小人星座 + '\'' +
          ", 幸运数字='" + 幸运数字 + '\'' +
          ", 幸运日='" + 幸运日 + '\'' +
          ", 幸运色='" + 幸运色 + '\'' +
          ", 开运物品='" + 开运物品 + '\'' +
          ", 贵人方位='" + 贵人方位 + '\'' +
          ", 贵人星座='" + 贵人星座 + '\'' +
          '}';
    }
  }

  /**
   * Four text fields; each getter returns null until its setter has been called.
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
