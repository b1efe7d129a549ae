package androidx.core;

public final class R {
  private R() {}
  
  public static final class attr {
    public static final int alpha = 2130968620;
    
    public static final int font = 2130968857;
    
    public static final int fontProviderAuthority = 2130968859;
    
    public static final int fontProviderCerts = 2130968860;
    
    public static final int fontProviderFetchStrategy = 2130968861;
    
    public static final int fontProviderFetchTimeout = 2130968862;
    
    public static final int fontProviderPackage = 2130968863;
    
    public static final int fontProviderQuery = 2130968864;
    
    public static final int fontStyle = 2130968865;
    
    public static final int fontVariationSettings = 2130968866;
    
    public static final int fontWeight = 2130968867;
    
    public static final int ttcIndex = 2130969219;
    
    private attr() {}
  }
  
  public static final class color {
    public static final int notification_action_color_filter = 2131099804;
    
    public static final int notification_icon_bg_color = 2131099805;
    
    public static final int ripple_material_light = 2131099823;
    
    public static final int secondary_text_default_material_light = 2131099825;
    
    private color() {}
  }
  
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165288;
    
    public static final int compat_button_inset_vertical_material = 2131165289;
    
    public static final int compat_button_padding_horizontal_material = 2131165290;
    
    public static final int compat_button_padding_vertical_material = 2131165291;
    
    public static final int compat_control_corner_material = 2131165292;
    
    public static final int compat_notification_large_icon_max_height = 2131165293;
    
    public static final int compat_notification_large_icon_max_width = 2131165294;
    
    public static final int notification_action_icon_size = 2131165421;
    
    public static final int notification_action_text_size = 2131165422;
    
    public static final int notification_big_circle_margin = 2131165423;
    
    public static final int notification_content_margin_start = 2131165424;
    
    public static final int notification_large_icon_height = 2131165425;
    
    public static final int notification_large_icon_width = 2131165426;
    
    public static final int notification_main_column_padding_top = 2131165427;
    
    public static final int notification_media_narrow_margin = 2131165428;
    
    public static final int notification_right_icon_size = 2131165429;
    
    public static final int notification_right_side_padding_top = 2131165430;
    
    public static final int notification_small_icon_background_padding = 2131165431;
    
    public static final int notification_small_icon_size_as_large = 2131165432;
    
    public static final int notification_subtext_size = 2131165433;
    
    public static final int notification_top_pad = 2131165434;
    
    public static final int notification_top_pad_large_text = 2131165435;
    
    private dimen() {}
  }
  
  public static final class drawable {
    public static final int notification_action_background = 2131231119;
    
    public static final int notification_bg = 2131231120;
    
    public static final int notification_bg_low = 2131231121;
    
    public static final int notification_bg_low_normal = 2131231122;
    
    public static final int notification_bg_low_pressed = 2131231123;
    
    public static final int notification_bg_normal = 2131231124;
    
    public static final int notification_bg_normal_pressed = 2131231125;
    
    public static final int notification_icon_background = 2131231126;
    
    public static final int notification_template_icon_bg = 2131231127;
    
    public static final int notification_template_icon_low_bg = 2131231128;
    
    public static final int notification_tile_bg = 2131231129;
    
    public static final int notify_panel_notification_icon_bg = 2131231130;
    
    private drawable() {}
  }
  
  public static final class id {
    public static final int action_container = 2131296282;
    
    public static final int action_divider = 2131296284;
    
    public static final int action_image = 2131296285;
    
    public static final int action_text = 2131296292;
    
    public static final int actions = 2131296293;
    
    public static final int async = 2131296312;
    
    public static final int blocking = 2131296322;
    
    public static final int chronometer = 2131296419;
    
    public static final int forever = 2131296523;
    
    public static final int icon = 2131296552;
    
    public static final int icon_group = 2131296553;
    
    public static final int info = 2131296581;
    
    public static final int italic = 2131296591;
    
    public static final int line1 = 2131296658;
    
    public static final int line3 = 2131296659;
    
    public static final int normal = 2131296777;
    
    public static final int notification_background = 2131296778;
    
    public static final int notification_main_column = 2131296779;
    
    public static final int notification_main_column_container = 2131296780;
    
    public static final int right_icon = 2131296839;
    
    public static final int right_side = 2131296840;
    
    public static final int tag_transition_group = 2131296948;
    
    public static final int tag_unhandled_key_event_manager = 2131296949;
    
    public static final int tag_unhandled_key_listeners = 2131296950;
    
    public static final int text = 2131296971;
    
    public static final int text2 = 2131296973;
    
    public static final int time = 2131296994;
    
    public static final int title = 2131296995;
    
    private id() {}
  }
  
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361814;
    
    private integer() {}
  }
  
  public static final class layout {
    public static final int notification_action = 2131493047;
    
    public static final int notification_action_tombstone = 2131493048;
    
    public static final int notification_template_custom_big = 2131493056;
    
    public static final int notification_template_icon_group = 2131493057;
    
    public static final int notification_template_part_chronometer = 2131493061;
    
    public static final int notification_template_part_time = 2131493062;
    
    private layout() {}
  }
  
  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131755250;
    
    private string() {}
  }
  
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131820839;
    
    public static final int TextAppearance_Compat_Notification_Info = 2131820840;
    
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820842;
    
    public static final int TextAppearance_Compat_Notification_Time = 2131820845;
    
    public static final int TextAppearance_Compat_Notification_Title = 2131820847;
    
    public static final int Widget_Compat_NotificationActionContainer = 2131821032;
    
    public static final int Widget_Compat_NotificationActionText = 2131821033;
    
    private style() {}
  }
  
  public static final class styleable {
    public static final int ColorStateListItem_alpha = 2;
    
    public static final int ColorStateListItem_android_alpha = 1;
    
    public static final int ColorStateListItem_android_color = 0;
    
    public static final int FontFamilyFont_android_font = 0;
    
    public static final int FontFamilyFont_android_fontStyle = 2;
    
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    
    public static final int FontFamilyFont_android_fontWeight = 1;
    
    public static final int FontFamilyFont_android_ttcIndex = 3;
    
    public static final int FontFamilyFont_font = 5;
    
    public static final int FontFamilyFont_fontStyle = 6;
    
    public static final int FontFamilyFont_fontVariationSettings = 7;
    
    public static final int FontFamilyFont_fontWeight = 8;
    
    public static final int FontFamilyFont_ttcIndex = 9;
    
    public static final int FontFamily_fontProviderAuthority = 0;
    
    public static final int FontFamily_fontProviderCerts = 1;
    
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    
    public static final int FontFamily_fontProviderPackage = 4;
    
    public static final int FontFamily_fontProviderQuery = 5;
    
    public static final int GradientColorItem_android_color = 0;
    
    public static final int GradientColorItem_android_offset = 1;
    
    public static final int GradientColor_android_centerColor = 7;
    
    public static final int GradientColor_android_centerX = 3;
    
    public static final int GradientColor_android_centerY = 4;
    
    public static final int GradientColor_android_endColor = 1;
    
    public static final int GradientColor_android_endX = 10;
    
    public static final int GradientColor_android_endY = 11;
    
    public static final int GradientColor_android_gradientRadius = 5;
    
    public static final int GradientColor_android_startColor = 0;
    
    public static final int GradientColor_android_startX = 8;
    
    public static final int GradientColor_android_startY = 9;
    
    public static final int GradientColor_android_tileMode = 6;
    
    public static final int GradientColor_android_type = 2;
    
    public static final int[] ColorStateListItem;
    
    public static final int[] FontFamily;
    
    public static final int[] FontFamilyFont;
    
    public static final int[] GradientColor;
    
    public static final int[] GradientColorItem;
    
    static {
      ColorStateListItem = new int[] { 16843173, 16843551, 2130968620 };
      FontFamily = new int[] { 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864 };
      GradientColorItem = new int[] { 16843173, 16844052 };
      GradientColor = new int[] { 
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
          16844050, 16844051 };
      FontFamilyFont = new int[] { 
          16844082, 16844083, 16844095, 16844143, 16844144, 2130968857, 2130968865, 2130968866, 2130968867, 2130969219 };
    }
    
    private styleable() {}
  }
}
