/*
 * Maps style names to fixed int values, one public static final int per style, so other code can
 * pass a style by field name instead of by raw number. Each Javadoc gives the dotted style name,
 * and the field name is the same text with dots turned into underscores, so AppNaviBar.LeftIcon
 * becomes AppNaviBar_LeftIcon. Fields are ordered by name rather than by value, and the values
 * skip numbers (ButtonHollow_Mid is 0x7F1100F1, ButtonHollow_Small is 0x7F1100F3), so code must
 * not assume adjacent fields hold consecutive values. All values share the prefix 0x7F11 and stay
 * below 0x7FFFFFFF, so each is a positive int. Fields given a value at their declaration are
 * compile-time constants, which javac copies into calling classes. The two fields assigned in the
 * static block at the end are read from this class at run time instead.
 */
package app.res2;

/**
 * Style resource Java mapping class. (resource class)
 *
 */
public final class StyleResources {
    /**
     * ActivityTranslucent
     */
    public static final int ActivityTranslucent = 0x7F110001;
    /**
     * AlertDialog.AppCompat
     */
    public static final int AlertDialog_AppCompat = 0x7F110002;
    /**
     * AlertDialog.AppCompat.Light
     */
    public static final int AlertDialog_AppCompat_Light = 0x7F110003;
    /**
     * Animation.AppCompat.Dialog
     */
    public static final int Animation_AppCompat_Dialog = 0x7F110004;
    /**
     * Animation.AppCompat.DropDownUp
     */
    public static final int Animation_AppCompat_DropDownUp = 0x7F110005;
    /**
     * Animation.AppCompat.Tooltip
     */
    public static final int Animation_AppCompat_Tooltip = 0x7F110006;
    /**
     * Animation.Design.BottomSheetDialog
     */
    public static final int Animation_Design_BottomSheetDialog = 0x7F110007;
    /**
     * AppNaviBar
     */
    public static final int AppNaviBar = 0x7F110008;
    /**
     * AppNaviBar.LeftIcon
     */
    public static final int AppNaviBar_LeftIcon = 0x7F110009;
    /**
     * AppNaviBar.RightIcon
     */
    public static final int AppNaviBar_RightIcon = 0x7F11000A;
    /**
     * AppNaviBar.Title
     */
    public static final int AppNaviBar_Title = 0x7F11000B;
    /**
     * AppTheme
     */
    public static final int AppTheme = 0x7F11000C;
    /**
     * AppTheme.AppBarOverlay
     */
    public static final int AppTheme_AppBarOverlay = 0x7F11000D;
    /**
     * AppTheme.NoActionBar
     */
    public static final int AppTheme_NoActionBar = 0x7F11000E;
    /**
     * AppTheme.NoActionBar.PopupOverlay
     */
    public static final int AppTheme_NoActionBar_PopupOverlay = 0x7F11000F;
    /**
     * AppTheme.NoActionBar.Preview
     */
    public static final int AppTheme_NoActionBar_Preview = 0x7F110010;
    /**
     * AppTheme.NoActionBar.SwipeBack
     */
    public static final int AppTheme_NoActionBar_SwipeBack = 0x7F110011;
    /**
     * AppTheme.PopupOverlay
     */
    public static final int AppTheme_PopupOverlay = 0x7F110012;
    /**
     * AppTitleBar
     */
    public static final int AppTitleBar = 0x7F110013;
    /**
     * AppTitleBar.Title
     */
    public static final int AppTitleBar_Title = 0x7F110014;
    /**
     * AppTitleBar.Title.Edit
     */
    public static final int AppTitleBar_Title_Edit = 0x7F110015;
    /**
     * Base.AlertDialog.AppCompat
     */
    public static final int Base_AlertDialog_AppCompat = 0x7F110016;
    /**
     * Base.AlertDialog.AppCompat.Light
     */
    public static final int Base_AlertDialog_AppCompat_Light = 0x7F110017;
    /**
     * Base.Animation.AppCompat.Dialog
     */
    public static final int Base_Animation_AppCompat_Dialog = 0x7F110018;
    /**
     * Base.Animation.AppCompat.DropDownUp
     */
    public static final int Base_Animation_AppCompat_DropDownUp = 0x7F110019;
    /**
     * Base.Animation.AppCompat.Tooltip
     */
    public static final int Base_Animation_AppCompat_Tooltip = 0x7F11001A;
    /**
     * Base.CardView
     */
    public static final int Base_CardView = 0x7F11001B;
    /**
     * Base.DialogWindowTitle.AppCompat
     */
    public static final int Base_DialogWindowTitle_AppCompat = 0x7F11001C;
    /**
     * Base.DialogWindowTitleBackground.AppCompat
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7F11001D;
    /**
     * Base.TextAppearance.AppCompat
     */
    public static final int Base_TextAppearance_AppCompat = 0x7F11001E;
    /**
     * Base.TextAppearance.AppCompat.Body1
     */
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7F11001F;
    /**
     * Base.TextAppearance.AppCompat.Body2
     */
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7F110020;
    /**
     * Base.TextAppearance.AppCompat.Button
     */
    public static final int Base_TextAppearance_AppCompat_Button = 0x7F110021;
    /**
     * Base.TextAppearance.AppCompat.Caption
     */
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7F110022;
    /**
     * Base.TextAppearance.AppCompat.Display1
     */
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7F110023;
    /**
     * Base.TextAppearance.AppCompat.Display2
     */
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7F110024;
    /**
     * Base.TextAppearance.AppCompat.Display3
     */
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7F110025;
    /**
     * Base.TextAppearance.AppCompat.Display4
     */
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7F110026;
    /**
     * Base.TextAppearance.AppCompat.Headline
     */
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7F110027;
    /**
     * Base.TextAppearance.AppCompat.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7F110028;
    /**
     * Base.TextAppearance.AppCompat.Large
     */
    public static final int Base_TextAppearance_AppCompat_Large = 0x7F110029;
    /**
     * Base.TextAppearance.AppCompat.Large.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7F11002A;
    /**
     * Base.TextAppearance.AppCompat.Light.Widget.PopupMenu.Large
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F11002B;
    /**
     * Base.TextAppearance.AppCompat.Light.Widget.PopupMenu.Small
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F11002C;
    /**
     * Base.TextAppearance.AppCompat.Medium
     */
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7F11002D;
    /**
     * Base.TextAppearance.AppCompat.Medium.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7F11002E;
    /**
     * Base.TextAppearance.AppCompat.Menu
     */
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7F11002F;
    /**
     * Base.TextAppearance.AppCompat.SearchResult
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7F110030;
    /**
     * Base.TextAppearance.AppCompat.SearchResult.Subtitle
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F110031;
    /**
     * Base.TextAppearance.AppCompat.SearchResult.Title
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7F110032;
    /**
     * Base.TextAppearance.AppCompat.Small
     */
    public static final int Base_TextAppearance_AppCompat_Small = 0x7F110033;
    /**
     * Base.TextAppearance.AppCompat.Small.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7F110034;
    /**
     * Base.TextAppearance.AppCompat.Subhead
     */
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7F110035;
    /**
     * Base.TextAppearance.AppCompat.Subhead.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7F110036;
    /**
     * Base.TextAppearance.AppCompat.Title
     */
    public static final int Base_TextAppearance_AppCompat_Title = 0x7F110037;
    /**
     * Base.TextAppearance.AppCompat.Title.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7F110038;
    /**
     * Base.TextAppearance.AppCompat.Tooltip
     */
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7F110039;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionBar.Menu
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F11003A;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionBar.Subtitle
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F11003B;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F11003C;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionBar.Title
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F11003D;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F11003E;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionMode.Subtitle
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F11003F;
    /**
     * Base.TextAppearance.AppCompat.Widget.ActionMode.Title
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F110040;
    /**
     * Base.TextAppearance.AppCompat.Widget.Button
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7F110041;
    /**
     * Base.TextAppearance.AppCompat.Widget.Button.Borderless.Colored
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F110042;
    /**
     * Base.TextAppearance.AppCompat.Widget.Button.Colored
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7F110043;
    /**
     * Base.TextAppearance.AppCompat.Widget.Button.Inverse
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F110044;
    /**
     * Base.TextAppearance.AppCompat.Widget.DropDownItem
     */
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7F110045;
    /**
     * Base.TextAppearance.AppCompat.Widget.PopupMenu.Header
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F110046;
    /**
     * Base.TextAppearance.AppCompat.Widget.PopupMenu.Large
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F110047;
    /**
     * Base.TextAppearance.AppCompat.Widget.PopupMenu.Small
     */
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F110048;
    /**
     * Base.TextAppearance.AppCompat.Widget.Switch
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7F110049;
    /**
     * Base.TextAppearance.AppCompat.Widget.TextView.SpinnerItem
     */
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F11004A;
    /**
     * Base.TextAppearance.Widget.AppCompat.ExpandedMenu.Item
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F11004B;
    /**
     * Base.TextAppearance.Widget.AppCompat.Toolbar.Subtitle
     */
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F11004C;
    /**
     * Base.TextAppearance.Widget.AppCompat.Toolbar.Title
     */
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F11004D;
    /**
     * Base.Theme.AppCompat
     */
    public static final int Base_Theme_AppCompat = 0x7F11004E;
    /**
     * Base.Theme.AppCompat.CompactMenu
     */
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7F11004F;
    /**
     * Base.Theme.AppCompat.Dialog
     */
    public static final int Base_Theme_AppCompat_Dialog = 0x7F110050;
    /**
     * Base.Theme.AppCompat.Dialog.Alert
     */
    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7F110051;
    /**
     * Base.Theme.AppCompat.Dialog.FixedSize
     */
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7F110052;
    /**
     * Base.Theme.AppCompat.Dialog.MinWidth
     */
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7F110053;
    /**
     * Base.Theme.AppCompat.DialogWhenLarge
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7F110054;
    /**
     * Base.Theme.AppCompat.Light
     */
    public static final int Base_Theme_AppCompat_Light = 0x7F110055;
    /**
     * Base.Theme.AppCompat.Light.DarkActionBar
     */
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7F110056;
    /**
     * Base.Theme.AppCompat.Light.Dialog
     */
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7F110057;
    /**
     * Base.Theme.AppCompat.Light.Dialog.Alert
     */
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7F110058;
    /**
     * Base.Theme.AppCompat.Light.Dialog.FixedSize
     */
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7F110059;
    /**
     * Base.Theme.AppCompat.Light.Dialog.MinWidth
     */
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7F11005A;
    /**
     * Base.Theme.AppCompat.Light.DialogWhenLarge
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7F11005B;
    /**
     * Base.Theme.MaterialComponents
     */
    public static final int Base_Theme_MaterialComponents = 0x7F11005C;
    /**
     * Base.Theme.MaterialComponents.Bridge
     */
    public static final int Base_Theme_MaterialComponents_Bridge = 0x7F11005D;
    /**
     * Base.Theme.MaterialComponents.CompactMenu
     */
    public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7F11005E;
    /**
     * Base.Theme.MaterialComponents.Dialog
     */
    public static final int Base_Theme_MaterialComponents_Dialog = 0x7F11005F;
    /**
     * Base.Theme.MaterialComponents.Dialog.Alert
     */
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7F110060;
    /**
     * Base.Theme.MaterialComponents.Dialog.FixedSize
     */
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7F110061;
    /**
     * Base.Theme.MaterialComponents.Dialog.MinWidth
     */
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7F110062;
    /**
     * Base.Theme.MaterialComponents.DialogWhenLarge
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7F110063;
    /**
     * Base.Theme.MaterialComponents.Light
     */
    public static final int Base_Theme_MaterialComponents_Light = 0x7F110064;
    /**
     * Base.Theme.MaterialComponents.Light.Bridge
     */
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7F110065;
    /**
     * Base.Theme.MaterialComponents.Light.DarkActionBar
     */
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7F110066;
    /**
     * Base.Theme.MaterialComponents.Light.DarkActionBar.Bridge
     */
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F110067;
    /**
     * Base.Theme.MaterialComponents.Light.Dialog
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7F110068;
    /**
     * Base.Theme.MaterialComponents.Light.Dialog.Alert
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7F110069;
    /**
     * Base.Theme.MaterialComponents.Light.Dialog.FixedSize
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7F11006A;
    /**
     * Base.Theme.MaterialComponents.Light.Dialog.MinWidth
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F11006B;
    /**
     * Base.Theme.MaterialComponents.Light.DialogWhenLarge
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F11006C;
    /**
     * Base.ThemeOverlay.AppCompat
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7F11006D;
    /**
     * Base.ThemeOverlay.AppCompat.ActionBar
     */
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7F11006E;
    /**
     * Base.ThemeOverlay.AppCompat.Dark
     */
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7F11006F;
    /**
     * Base.ThemeOverlay.AppCompat.Dark.ActionBar
     */
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F110070;
    /**
     * Base.ThemeOverlay.AppCompat.Dialog
     */
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7F110071;
    /**
     * Base.ThemeOverlay.AppCompat.Dialog.Alert
     */
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7F110072;
    /**
     * Base.ThemeOverlay.AppCompat.Light
     */
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7F110073;
    /**
     * Base.ThemeOverlay.MaterialComponents.Dialog
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7F110074;
    /**
     * Base.ThemeOverlay.MaterialComponents.Dialog.Alert
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F110075;
    /**
     * Base.V14.ThemeOverlay.MaterialComponents.Dialog
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7F11007D;
    /**
     * Base.V14.ThemeOverlay.MaterialComponents.Dialog.Alert
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F11007E;
    /**
     * Base.V14.Theme.MaterialComponents
     */
    public static final int Base_V14_Theme_MaterialComponents = 0x7F110076;
    /**
     * Base.V14.Theme.MaterialComponents.Bridge
     */
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7F110077;
    /**
     * Base.V14.Theme.MaterialComponents.Dialog
     */
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7F110078;
    /**
     * Base.V14.Theme.MaterialComponents.Light
     */
    public static final int Base_V14_Theme_MaterialComponents_Light = 0x7F110079;
    /**
     * Base.V14.Theme.MaterialComponents.Light.Bridge
     */
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7F11007A;
    /**
     * Base.V14.Theme.MaterialComponents.Light.DarkActionBar.Bridge
     */
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F11007B;
    /**
     * Base.V14.Theme.MaterialComponents.Light.Dialog
     */
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7F11007C;
    /**
     * Base.V21.Theme.AppCompat
     */
    public static final int Base_V21_Theme_AppCompat = 0x7F11007F;
    /**
     * Base.V21.Theme.AppCompat.Dialog
     */
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7F110080;
    /**
     * Base.V21.Theme.AppCompat.Light
     */
    public static final int Base_V21_Theme_AppCompat_Light = 0x7F110081;
    /**
     * Base.V21.Theme.AppCompat.Light.Dialog
     */
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7F110082;
    /**
     * Base.V21.ThemeOverlay.AppCompat.Dialog
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7F110083;
    /**
     * Base.V22.Theme.AppCompat
     */
    public static final int Base_V22_Theme_AppCompat = 0x7F110084;
    /**
     * Base.V22.Theme.AppCompat.Light
     */
    public static final int Base_V22_Theme_AppCompat_Light = 0x7F110085;
    /**
     * Base.V23.Theme.AppCompat
     */
    public static final int Base_V23_Theme_AppCompat = 0x7F110086;
    /**
     * Base.V23.Theme.AppCompat.Light
     */
    public static final int Base_V23_Theme_AppCompat_Light = 0x7F110087;
    /**
     * Base.V26.Theme.AppCompat
     */
    public static final int Base_V26_Theme_AppCompat = 0x7F110088;
    /**
     * Base.V26.Theme.AppCompat.Light
     */
    public static final int Base_V26_Theme_AppCompat_Light = 0x7F110089;
    /**
     * Base.V26.Widget.AppCompat.Toolbar
     */
    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7F11008A;
    /**
     * Base.V28.Theme.AppCompat
     */
    public static final int Base_V28_Theme_AppCompat = 0x7F11008B;
    /**
     * Base.V28.Theme.AppCompat.Light
     */
    public static final int Base_V28_Theme_AppCompat_Light = 0x7F11008C;
    /**
     * Base.V7.Theme.AppCompat
     */
    public static final int Base_V7_Theme_AppCompat = 0x7F11008D;
    /**
     * Base.V7.Theme.AppCompat.Dialog
     */
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7F11008E;
    /**
     * Base.V7.Theme.AppCompat.Light
     */
    public static final int Base_V7_Theme_AppCompat_Light = 0x7F11008F;
    /**
     * Base.V7.Theme.AppCompat.Light.Dialog
     */
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7F110090;
    /**
     * Base.V7.ThemeOverlay.AppCompat.Dialog
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7F110091;
    /**
     * Base.V7.Widget.AppCompat.AutoCompleteTextView
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7F110092;
    /**
     * Base.V7.Widget.AppCompat.EditText
     */
    public static final int Base_V7_Widget_AppCompat_EditText = 0x7F110093;
    /**
     * Base.V7.Widget.AppCompat.Toolbar
     */
    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7F110094;
    /**
     * Base.Widget.AppCompat.ActionBar
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7F110095;
    /**
     * Base.Widget.AppCompat.ActionBar.Solid
     */
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7F110096;
    /**
     * Base.Widget.AppCompat.ActionBar.TabBar
     */
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7F110097;
    /**
     * Base.Widget.AppCompat.ActionBar.TabText
     */
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7F110098;
    /**
     * Base.Widget.AppCompat.ActionBar.TabView
     */
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7F110099;
    /**
     * Base.Widget.AppCompat.ActionButton
     */
    public static final int Base_Widget_AppCompat_ActionButton = 0x7F11009A;
    /**
     * Base.Widget.AppCompat.ActionButton.CloseMode
     */
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7F11009B;
    /**
     * Base.Widget.AppCompat.ActionButton.Overflow
     */
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7F11009C;
    /**
     * Base.Widget.AppCompat.ActionMode
     */
    public static final int Base_Widget_AppCompat_ActionMode = 0x7F11009D;
    /**
     * Base.Widget.AppCompat.ActivityChooserView
     */
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7F11009E;
    /**
     * Base.Widget.AppCompat.AutoCompleteTextView
     */
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7F11009F;
    /**
     * Base.Widget.AppCompat.Button
     */
    public static final int Base_Widget_AppCompat_Button = 0x7F1100A0;
    /**
     * Base.Widget.AppCompat.Button.Borderless
     */
    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7F1100A1;
    /**
     * Base.Widget.AppCompat.Button.Borderless.Colored
     */
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7F1100A2;
    /**
     * Base.Widget.AppCompat.Button.ButtonBar.AlertDialog
     */
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F1100A3;
    /**
     * Base.Widget.AppCompat.Button.Colored
     */
    public static final int Base_Widget_AppCompat_Button_Colored = 0x7F1100A4;
    /**
     * Base.Widget.AppCompat.Button.Small
     */
    public static final int Base_Widget_AppCompat_Button_Small = 0x7F1100A5;
    /**
     * Base.Widget.AppCompat.ButtonBar
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 0x7F1100A6;
    /**
     * Base.Widget.AppCompat.ButtonBar.AlertDialog
     */
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7F1100A7;
    /**
     * Base.Widget.AppCompat.CompoundButton.CheckBox
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7F1100A8;
    /**
     * Base.Widget.AppCompat.CompoundButton.RadioButton
     */
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7F1100A9;
    /**
     * Base.Widget.AppCompat.CompoundButton.Switch
     */
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7F1100AA;
    /**
     * Base.Widget.AppCompat.DrawerArrowToggle
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7F1100AB;
    /**
     * Base.Widget.AppCompat.DrawerArrowToggle.Common
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7F1100AC;
    /**
     * Base.Widget.AppCompat.DropDownItem.Spinner
     */
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7F1100AD;
    /**
     * Base.Widget.AppCompat.EditText
     */
    public static final int Base_Widget_AppCompat_EditText = 0x7F1100AE;
    /**
     * Base.Widget.AppCompat.ImageButton
     */
    public static final int Base_Widget_AppCompat_ImageButton = 0x7F1100AF;
    /**
     * Base.Widget.AppCompat.Light.ActionBar
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7F1100B0;
    /**
     * Base.Widget.AppCompat.Light.ActionBar.Solid
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7F1100B1;
    /**
     * Base.Widget.AppCompat.Light.ActionBar.TabBar
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7F1100B2;
    /**
     * Base.Widget.AppCompat.Light.ActionBar.TabText
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7F1100B3;
    /**
     * Base.Widget.AppCompat.Light.ActionBar.TabText.Inverse
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F1100B4;
    /**
     * Base.Widget.AppCompat.Light.ActionBar.TabView
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7F1100B5;
    /**
     * Base.Widget.AppCompat.Light.PopupMenu
     */
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7F1100B6;
    /**
     * Base.Widget.AppCompat.Light.PopupMenu.Overflow
     */
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F1100B7;
    /**
     * Base.Widget.AppCompat.ListMenuView
     */
    public static final int Base_Widget_AppCompat_ListMenuView = 0x7F1100B8;
    /**
     * Base.Widget.AppCompat.ListPopupWindow
     */
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7F1100B9;
    /**
     * Base.Widget.AppCompat.ListView
     */
    public static final int Base_Widget_AppCompat_ListView = 0x7F1100BA;
    /**
     * Base.Widget.AppCompat.ListView.DropDown
     */
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7F1100BB;
    /**
     * Base.Widget.AppCompat.ListView.Menu
     */
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7F1100BC;
    /**
     * Base.Widget.AppCompat.PopupMenu
     */
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7F1100BD;
    /**
     * Base.Widget.AppCompat.PopupMenu.Overflow
     */
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7F1100BE;
    /**
     * Base.Widget.AppCompat.PopupWindow
     */
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7F1100BF;
    /**
     * Base.Widget.AppCompat.ProgressBar
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7F1100C0;
    /**
     * Base.Widget.AppCompat.ProgressBar.Horizontal
     */
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7F1100C1;
    /**
     * Base.Widget.AppCompat.RatingBar
     */
    public static final int Base_Widget_AppCompat_RatingBar = 0x7F1100C2;
    /**
     * Base.Widget.AppCompat.RatingBar.Indicator
     */
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7F1100C3;
    /**
     * Base.Widget.AppCompat.RatingBar.Small
     */
    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7F1100C4;
    /**
     * Base.Widget.AppCompat.SearchView
     */
    public static final int Base_Widget_AppCompat_SearchView = 0x7F1100C5;
    /**
     * Base.Widget.AppCompat.SearchView.ActionBar
     */
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7F1100C6;
    /**
     * Base.Widget.AppCompat.SeekBar
     */
    public static final int Base_Widget_AppCompat_SeekBar = 0x7F1100C7;
    /**
     * Base.Widget.AppCompat.SeekBar.Discrete
     */
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7F1100C8;
    /**
     * Base.Widget.AppCompat.Spinner
     */
    public static final int Base_Widget_AppCompat_Spinner = 0x7F1100C9;
    /**
     * Base.Widget.AppCompat.Spinner.Underlined
     */
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7F1100CA;
    /**
     * Base.Widget.AppCompat.TextView
     */
    public static final int Base_Widget_AppCompat_TextView = 0x7F1100CB;
    /**
     * Base.Widget.AppCompat.TextView.SpinnerItem
     */
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7F1100CC;
    /**
     * Base.Widget.AppCompat.Toolbar
     */
    public static final int Base_Widget_AppCompat_Toolbar = 0x7F1100CD;
    /**
     * Base.Widget.AppCompat.Toolbar.Button.Navigation
     */
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7F1100CE;
    /**
     * Base.Widget.Design.TabLayout
     */
    public static final int Base_Widget_Design_TabLayout = 0x7F1100CF;
    /**
     * Base.Widget.MaterialComponents.Chip
     */
    public static final int Base_Widget_MaterialComponents_Chip = 0x7F1100D0;
    /**
     * Base.Widget.MaterialComponents.TextInputEditText
     */
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7F1100D1;
    /**
     * Base.Widget.MaterialComponents.TextInputLayout
     */
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7F1100D2;
    /**
     * BottomDialog
     */
    public static final int BottomDialog = 0x7F1100DB;
    /**
     * BottomDialog.ActionContainer
     */
    public static final int BottomDialog_ActionContainer = 0x7F1100DC;
    /**
     * BottomDialog.Divider
     */
    public static final int BottomDialog_Divider = 0x7F1100DD;
    /**
     * BottomDialog.Divider.Last
     */
    public static final int BottomDialog_Divider_Last = 0x7F1100DE;
    /**
     * BottomDialog.Item
     */
    public static final int BottomDialog_Item = 0x7F1100DF;
    /**
     * BottomDialog.ListItem
     */
    public static final int BottomDialog_ListItem = 0x7F1100E0;
    /**
     * BottomDialog.ListItem.Container
     */
    public static final int BottomDialog_ListItem_Container = 0x7F1100E1;
    /**
     * BottomDialog.ListItem.Text
     */
    public static final int BottomDialog_ListItem_Text = 0x7F1100E2;
    /**
     * BottomDialog.ListItem.Text.Sub
     */
    public static final int BottomDialog_ListItem_Text_Sub = 0x7F1100E3;
    /**
     * BottomDialog.Title
     */
    public static final int BottomDialog_Title = 0x7F1100E4;
    /**
     * BottomDialog.TopAction
     */
    public static final int BottomDialog_TopAction = 0x7F1100E5;
    /**
     * BottomDialog.TopAction.Cancel
     */
    public static final int BottomDialog_TopAction_Cancel = 0x7F1100E6;
    /**
     * BottomDialog.TopAction.Done
     */
    public static final int BottomDialog_TopAction_Done = 0x7F1100E7;
    /**
     * BottomDialog.TopAction.TestContent
     */
    public static final int BottomDialog_TopAction_TestContent = 0x7F1100E8;
    /**
     * BusinessFlowDialog
     */
    public static final int BusinessFlowDialog = 0x7F1100E9;
    /**
     * Button
     */
    public static final int Button = 0x7F1100EA;
    /**
     * Button.Large
     */
    public static final int Button_Large = 0x7F1100EB;
    /**
     * Button.Mid
     */
    public static final int Button_Mid = 0x7F1100EC;
    /**
     * Button.Small
     */
    public static final int Button_Small = 0x7F1100ED;
    /**
     * ButtonHollow
     */
    public static final int ButtonHollow = 0x7F1100EE;
    /**
     * ButtonHollow.Large
     */
    public static final int ButtonHollow_Large = 0x7F1100EF;
    /**
     * ButtonHollow.Large.Ex
     */
    public static final int ButtonHollow_Large_Ex = 0x7F1100F0;
    /**
     * ButtonHollow.Mid
     */
    public static final int ButtonHollow_Mid = 0x7F1100F1;
    /**
     * ButtonHollow.Small
     */
    public static final int ButtonHollow_Small = 0x7F1100F3;
    /**
     * ButtonHollow.Sqr
     */
    public static final int ButtonHollow_Sqr = 0x7F1100F4;
    /**
     * ButtonHollow.Sqr.A
     */
    public static final int ButtonHollow_Sqr_A = 0x7F1100F5;
    /**
     * CalligraphyDialog
     */
    public static final int CalligraphyDialog = 0x7F1100F6;
    /**
     * CardView
     */
    public static final int CardView = 0x7F1100F7;
    /**
     * CardView.Dark
     */
    public static final int CardView_Dark = 0x7F1100F8;
    /**
     * CardView.Light
     */
    public static final int CardView_Light = 0x7F1100F9;
    /**
     * Dialog
     */
    public static final int Dialog = 0x7F1100FA;
    /**
     * Dialog.Button
     */
    public static final int Dialog_Button = 0x7F1100FB;
    /**
     * Dialog.Button.Left
     */
    public static final int Dialog_Button_Left = 0x7F1100FC;
    /**
     * Dialog.Button.Mid
     */
    public static final int Dialog_Button_Mid = 0x7F1100FD;
    /**
     * Dialog.Button.Right
     */
    public static final int Dialog_Button_Right = 0x7F1100FE;
    /**
     * Dialog.Button.Single
     */
    public static final int Dialog_Button_Single = 0x7F1100FF;
    /**
     * Dialog.Content
     */
    public static final int Dialog_Content = 0x7F110100;
    /**
     * Dialog.Edit
     */
    public static final int Dialog_Edit = 0x7F110101;
    /**
     * Dialog.Edit.Desc
     */
    public static final int Dialog_Edit_Desc = 0x7F110102;
    /**
     * Dialog.Edit.Header
     */
    public static final int Dialog_Edit_Header = 0x7F110103;
    /**
     * Dialog.Edit.Input
     */
    public static final int Dialog_Edit_Input = 0x7F110104;
    /**
     * Dialog.List
     */
    public static final int Dialog_List = 0x7F110105;
    /**
     * Dialog.List.Content
     */
    public static final int Dialog_List_Content = 0x7F110106;
    /**
     * Dialog.List.Content.Header
     */
    public static final int Dialog_List_Content_Header = 0x7F110107;
    /**
     * Dialog.List.Item
     */
    public static final int Dialog_List_Item = 0x7F110108;
    /**
     * Dialog.List.Item.Icon
     */
    public static final int Dialog_List_Item_Icon = 0x7F110109;
    /**
     * Dialog.List.Item.Sub
     */
    public static final int Dialog_List_Item_Sub = 0x7F11010A;
    /**
     * Dialog.List.Item.Text
     */
    public static final int Dialog_List_Item_Text = 0x7F11010B;
    /**
     * Dialog.List.ItemContainer
     */
    public static final int Dialog_List_ItemContainer = 0x7F11010C;
    /**
     * Dialog.Msg
     */
    public static final int Dialog_Msg = 0x7F11010D;
    /**
     * Dialog.Root
     */
    public static final int Dialog_Root = 0x7F11010E;
    /**
     * DialogAnimation
     */
    public static final int DialogAnimation = 0x7F11010F;
    /**
     * DialogItem
     */
    public static final int DialogItem = 0x7F110110;
    /**
     * DialogItem.Split
     */
    public static final int DialogItem_Split = 0x7F110111;
    /**
     * DialogItem.Split.Bold
     */
    public static final int DialogItem_Split_Bold = 0x7F110112;
    /**
     * DialogItem.TextItem
     */
    public static final int DialogItem_TextItem = 0x7F110113;
    /**
     * DialogItem.TextItem.Cancel
     */
    public static final int DialogItem_TextItem_Cancel = 0x7F110114;
    /**
     * FragmentContainer
     */
    public static final int FragmentContainer = 0x7F110121;
    /**
     * FragmentContent
     */
    public static final int FragmentContent = 0x7F110122;
    /**
     * FragmentContentNaviBar
     */
    public static final int FragmentContentNaviBar = 0x7F110123;
    /**
     * FragmentContentNaviBar.Dark
     */
    public static final int FragmentContentNaviBar_Dark = 0x7F110124;
    /**
     * FragmentContentNaviBar.White
     */
    public static final int FragmentContentNaviBar_White = 0x7F110125;
    /**
     * HorizontalLine
     */
    public static final int HorizontalLine = 0x7F110126;
    /**
     * IndexFragmentDescTv
     */
    public static final int IndexFragmentDescTv = 0x7F110127;
    /**
     * IndexFragmentName
     */
    public static final int IndexFragmentName = 0x7F110128;
    /**
     * Label
     */
    public static final int Label = 0x7F11012D;
    /**
     * Label.Fill
     */
    public static final int Label_Fill = 0x7F11012E;
    /**
     * Label.Fill.Large
     */
    public static final int Label_Fill_Large = 0x7F11012F;
    /**
     * Label.Fill.Mid
     */
    public static final int Label_Fill_Mid = 0x7F110130;
    /**
     * Label.Fill.Small
     */
    public static final int Label_Fill_Small = 0x7F110131;
    /**
     * Label.Mid
     */
    public static final int Label_Mid = 0x7F110132;
    /**
     * Label.Small
     */
    public static final int Label_Small = 0x7F110133;
    /**
     * MineDivider
     */
    public static final int MineDivider = 0x7F110152;
    /**
     * MineDivider.Horizontal
     */
    public static final int MineDivider_Horizontal = 0x7F110153;
    /**
     * MineDivider.Vertical
     */
    public static final int MineDivider_Vertical = 0x7F110154;
    /**
     * MineFeedbackBackground
     */
    public static final int MineFeedbackBackground = 0x7F110155;
    /**
     * MineHomeTabLayoutTextAppearance
     */
    public static final int MineHomeTabLayoutTextAppearance = 0x7F110156;
    /**
     * MineInfo_ll_style
     */
    public static final int MineInfo_ll_style = 0x7F110157;
    /**
     * MineInputBoxDialogTheme
     */
    public static final int MineInputBoxDialogTheme;
    /**
     * MineMomentItemUserHead_iv_style
     */
    public static final int MineMomentItemUserHead_iv_style = 0x7F110159;
    /**
     * MineMomentLittleIcon
     */
    public static final int MineMomentLittleIcon = 0x7F11015A;
    /**
     * MineMomentLittleIcon.Comment
     */
    public static final int MineMomentLittleIcon_Comment = 0x7F11015B;
    /**
     * MineMomentLittleIcon.Salute
     */
    public static final int MineMomentLittleIcon_Salute = 0x7F11015C;
    /**
     * MineMomentLittleIcon.Spread
     */
    public static final int MineMomentLittleIcon_Spread = 0x7F11015D;
    /**
     * MineMomentTabLayoutTextAppearance
     */
    public static final int MineMomentTabLayoutTextAppearance = 0x7F11015E;
    /**
     * MineSettingEditText
     */
    public static final int MineSettingEditText = 0x7F11015F;
    /**
     * MineSettingImage
     */
    public static final int MineSettingImage = 0x7F110160;
    /**
     * MineSettingItem
     */
    public static final int MineSettingItem = 0x7F110161;
    /**
     * MineSettingItem.Cbx
     */
    public static final int MineSettingItem_Cbx = 0x7F110162;
    /**
     * MineSettingLimit
     */
    public static final int MineSettingLimit = 0x7F110163;
    /**
     * MineSplitLine
     */
    public static final int MineSplitLine = 0x7F110164;
    /**
     * MineText
     */
    public static final int MineText = 0x7F110165;
    /**
     * MineText_MineInfo_tv_style
     */
    public static final int MineText_MineInfo_tv_style = 0x7F110166;
    /**
     * MineText_MineTotalName_tv_style
     */
    public static final int MineText_MineTotalName_tv_style = 0x7F110167;
    /**
     * MineText_MineTotalNumber_tv_style
     */
    public static final int MineText_MineTotalNumber_tv_style = 0x7F110168;
    /**
     * MineText_MomentCountNumber_tv_style
     */
    public static final int MineText_MomentCountNumber_tv_style = 0x7F110169;
    /**
     * MineThickSplitLine
     */
    public static final int MineThickSplitLine = 0x7F11016A;
    /**
     * MineTitleBarIcon
     */
    public static final int MineTitleBarIcon = 0x7F11016B;
    /**
     * MineTitleBarIcon.Back
     */
    public static final int MineTitleBarIcon_Back = 0x7F11016C;
    /**
     * MineTitleBarIcon.More
     */
    public static final int MineTitleBarIcon_More = 0x7F11016D;
    /**
     * MineTitleBarIcon.Setting
     */
    public static final int MineTitleBarIcon_Setting = 0x7F11016E;
    /**
     * MineTotalHot_ll_style
     */
    public static final int MineTotalHot_ll_style = 0x7F11016F;
    /**
     * MineUnsubscribeBottom_tv_style
     */
    public static final int MineUnsubscribeBottom_tv_style = 0x7F110170;
    /**
     * MineUnsubscribeDialogTheme
     */
    public static final int MineUnsubscribeDialogTheme;
    /**
     * PlaceHolder
     */
    public static final int PlaceHolder = 0x7F110173;
    /**
     * PlaceHolder.Tips
     */
    public static final int PlaceHolder_Tips = 0x7F110174;
    /**
     * Platform.AppCompat
     */
    public static final int Platform_AppCompat = 0x7F110175;
    /**
     * Platform.AppCompat.Light
     */
    public static final int Platform_AppCompat_Light = 0x7F110176;
    /**
     * Platform.MaterialComponents
     */
    public static final int Platform_MaterialComponents = 0x7F110177;
    /**
     * Platform.MaterialComponents.Dialog
     */
    public static final int Platform_MaterialComponents_Dialog = 0x7F110178;
    /**
     * Platform.MaterialComponents.Light
     */
    public static final int Platform_MaterialComponents_Light = 0x7F110179;
    /**
     * Platform.MaterialComponents.Light.Dialog
     */
    public static final int Platform_MaterialComponents_Light_Dialog = 0x7F11017A;
    /**
     * Platform.ThemeOverlay.AppCompat
     */
    public static final int Platform_ThemeOverlay_AppCompat = 0x7F11017B;
    /**
     * Platform.ThemeOverlay.AppCompat.Dark
     */
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7F11017C;
    /**
     * Platform.ThemeOverlay.AppCompat.Light
     */
    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7F11017D;
    /**
     * Platform.V21.AppCompat
     */
    public static final int Platform_V21_AppCompat = 0x7F11017E;
    /**
     * Platform.V21.AppCompat.Light
     */
    public static final int Platform_V21_AppCompat_Light = 0x7F11017F;
    /**
     * Platform.V25.AppCompat
     */
    public static final int Platform_V25_AppCompat = 0x7F110180;
    /**
     * Platform.V25.AppCompat.Light
     */
    public static final int Platform_V25_AppCompat_Light = 0x7F110181;
    /**
     * Platform.Widget.AppCompat.Spinner
     */
    public static final int Platform_Widget_AppCompat_Spinner = 0x7F110182;
    /**
     * RootFragmentCard
     */
    public static final int RootFragmentCard = 0x7F110183;
    /**
     * RootFragmentCard2
     */
    public static final int RootFragmentCard2 = 0x7F110184;
    /**
     * RtlOverlay.DialogWindowTitle.AppCompat
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7F110185;
    /**
     * RtlOverlay.Widget.AppCompat.ActionBar.TitleItem
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7F110186;
    /**
     * RtlOverlay.Widget.AppCompat.DialogTitle.Icon
     */
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7F110187;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7F110188;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem.InternalGroup
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7F110189;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem.Shortcut
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7F11018A;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem.SubmenuArrow
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7F11018B;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem.Text
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7F11018C;
    /**
     * RtlOverlay.Widget.AppCompat.PopupMenuItem.Title
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7F11018D;
    /**
     * RtlOverlay.Widget.AppCompat.Search.DropDown
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7F11018E;
    /**
     * RtlOverlay.Widget.AppCompat.Search.DropDown.Icon1
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7F11018F;
    /**
     * RtlOverlay.Widget.AppCompat.Search.DropDown.Icon2
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7F110190;
    /**
     * RtlOverlay.Widget.AppCompat.Search.DropDown.Query
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7F110191;
    /**
     * RtlOverlay.Widget.AppCompat.Search.DropDown.Text
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7F110192;
    /**
     * RtlOverlay.Widget.AppCompat.SearchView.MagIcon
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7F110193;
    /**
     * RtlUnderlay.Widget.AppCompat.ActionButton
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7F110194;
    /**
     * RtlUnderlay.Widget.AppCompat.ActionButton.Overflow
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7F110195;
    /**
     * SearchBar
     */
    public static final int SearchBar = 0x7F110196;
    /**
     * SearchBar.Edit
     */
    public static final int SearchBar_Edit = 0x7F110197;
    /**
     * SearchBar.Label
     */
    public static final int SearchBar_Label = 0x7F110198;
    /**
     * SearchBar.Search
     */
    public static final int SearchBar_Search = 0x7F110199;
    /**
     * SearchBar.Search.Clear
     */
    public static final int SearchBar_Search_Clear = 0x7F11019A;
    /**
     * SettingsItem
     */
    public static final int SettingsItem = 0x7F11019B;
    /**
     * SuggestionHeader
     */
    public static final int SuggestionHeader = 0x7F11019C;
    /**
     * SuggestionItem
     */
    public static final int SuggestionItem = 0x7F11019D;
    /**
     * SuggestionItem.Preview
     */
    public static final int SuggestionItem_Preview = 0x7F11019E;
    /**
     * SuggestionItem.Title
     */
    public static final int SuggestionItem_Title = 0x7F11019F;
    /**
     * SuggestionRecycler
     */
    public static final int SuggestionRecycler = 0x7F1101A0;
    /**
     * TabLayout
     */
    public static final int TabLayout = 0x7F1101A1;
    /**
     * TextAppearance.AppCompat
     */
    public static final int TextAppearance_AppCompat = 0x7F1101A2;
    /**
     * TextAppearance.AppCompat.Body1
     */
    public static final int TextAppearance_AppCompat_Body1 = 0x7F1101A3;
    /**
     * TextAppearance.AppCompat.Body2
     */
    public static final int TextAppearance_AppCompat_Body2 = 0x7F1101A4;
    /**
     * TextAppearance.AppCompat.Button
     */
    public static final int TextAppearance_AppCompat_Button = 0x7F1101A5;
    /**
     * TextAppearance.AppCompat.Caption
     */
    public static final int TextAppearance_AppCompat_Caption = 0x7F1101A6;
    /**
     * TextAppearance.AppCompat.Display1
     */
    public static final int TextAppearance_AppCompat_Display1 = 0x7F1101A7;
    /**
     * TextAppearance.AppCompat.Display2
     */
    public static final int TextAppearance_AppCompat_Display2 = 0x7F1101A8;
    /**
     * TextAppearance.AppCompat.Display3
     */
    public static final int TextAppearance_AppCompat_Display3 = 0x7F1101A9;
    /**
     * TextAppearance.AppCompat.Display4
     */
    public static final int TextAppearance_AppCompat_Display4 = 0x7F1101AA;
    /**
     * TextAppearance.AppCompat.Headline
     */
    public static final int TextAppearance_AppCompat_Headline = 0x7F1101AB;
    /**
     * TextAppearance.AppCompat.Inverse
     */
    public static final int TextAppearance_AppCompat_Inverse = 0x7F1101AC;
    /**
     * TextAppearance.AppCompat.Large
     */
    public static final int TextAppearance_AppCompat_Large = 0x7F1101AD;
    /**
     * TextAppearance.AppCompat.Large.Inverse
     */
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7F1101AE;
    /**
     * TextAppearance.AppCompat.Light.SearchResult.Subtitle
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7F1101AF;
    /**
     * TextAppearance.AppCompat.Light.SearchResult.Title
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7F1101B0;
    /**
     * TextAppearance.AppCompat.Light.Widget.PopupMenu.Large
     */
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7F1101B1;
    /**
     * TextAppearance.AppCompat.Light.Widget.PopupMenu.Small
     */
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7F1101B2;
    /**
     * TextAppearance.AppCompat.Medium
     */
    public static final int TextAppearance_AppCompat_Medium = 0x7F1101B3;
    /**
     * TextAppearance.AppCompat.Medium.Inverse
     */
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7F1101B4;
    /**
     * TextAppearance.AppCompat.Menu
     */
    public static final int TextAppearance_AppCompat_Menu = 0x7F1101B5;
    /**
     * TextAppearance.AppCompat.SearchResult.Subtitle
     */
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7F1101B6;
    /**
     * TextAppearance.AppCompat.SearchResult.Title
     */
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7F1101B7;
    /**
     * TextAppearance.AppCompat.Small
     */
    public static final int TextAppearance_AppCompat_Small = 0x7F1101B8;
    /**
     * TextAppearance.AppCompat.Small.Inverse
     */
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7F1101B9;
    /**
     * TextAppearance.AppCompat.Subhead
     */
    public static final int TextAppearance_AppCompat_Subhead = 0x7F1101BA;
    /**
     * TextAppearance.AppCompat.Subhead.Inverse
     */
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7F1101BB;
    /**
     * TextAppearance.AppCompat.Title
     */
    public static final int TextAppearance_AppCompat_Title = 0x7F1101BC;
    /**
     * TextAppearance.AppCompat.Title.Inverse
     */
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7F1101BD;
    /**
     * TextAppearance.AppCompat.Tooltip
     */
    public static final int TextAppearance_AppCompat_Tooltip = 0x7F1101BE;
    /**
     * TextAppearance.AppCompat.Widget.ActionBar.Menu
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7F1101BF;
    /**
     * TextAppearance.AppCompat.Widget.ActionBar.Subtitle
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7F1101C0;
    /**
     * TextAppearance.AppCompat.Widget.ActionBar.Subtitle.Inverse
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7F1101C1;
    /**
     * TextAppearance.AppCompat.Widget.ActionBar.Title
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7F1101C2;
    /**
     * TextAppearance.AppCompat.Widget.ActionBar.Title.Inverse
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7F1101C3;
    /**
     * TextAppearance.AppCompat.Widget.ActionMode.Subtitle
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7F1101C4;
    /**
     * TextAppearance.AppCompat.Widget.ActionMode.Subtitle.Inverse
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7F1101C5;
    /**
     * TextAppearance.AppCompat.Widget.ActionMode.Title
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7F1101C6;
    /**
     * TextAppearance.AppCompat.Widget.ActionMode.Title.Inverse
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7F1101C7;
    /**
     * TextAppearance.AppCompat.Widget.Button
     */
    public static final int TextAppearance_AppCompat_Widget_Button = 0x7F1101C8;
    /**
     * TextAppearance.AppCompat.Widget.Button.Borderless.Colored
     */
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7F1101C9;
    /**
     * TextAppearance.AppCompat.Widget.Button.Colored
     */
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7F1101CA;
    /**
     * TextAppearance.AppCompat.Widget.Button.Inverse
     */
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7F1101CB;
    /**
     * TextAppearance.AppCompat.Widget.DropDownItem
     */
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7F1101CC;
    /**
     * TextAppearance.AppCompat.Widget.PopupMenu.Header
     */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7F1101CD;
    /**
     * TextAppearance.AppCompat.Widget.PopupMenu.Large
     */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7F1101CE;
    /**
     * TextAppearance.AppCompat.Widget.PopupMenu.Small
     */
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7F1101CF;
    /**
     * TextAppearance.AppCompat.Widget.Switch
     */
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7F1101D0;
    /**
     * TextAppearance.AppCompat.Widget.TextView.SpinnerItem
     */
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7F1101D1;
    /**
     * TextAppearance.Compat.Notification
     */
    public static final int TextAppearance_Compat_Notification = 0x7F1101D2;
    /**
     * TextAppearance.Compat.Notification.Info
     */
    public static final int TextAppearance_Compat_Notification_Info = 0x7F1101D3;
    /**
     * TextAppearance.Compat.Notification.Info.Media
     */
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7F1101D4;
    /**
     * TextAppearance.Compat.Notification.Line2
     */
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7F1101D5;
    /**
     * TextAppearance.Compat.Notification.Line2.Media
     */
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7F1101D6;
    /**
     * TextAppearance.Compat.Notification.Media
     */
    public static final int TextAppearance_Compat_Notification_Media = 0x7F1101D7;
    /**
     * TextAppearance.Compat.Notification.Time
     */
    public static final int TextAppearance_Compat_Notification_Time = 0x7F1101D8;
    /**
     * TextAppearance.Compat.Notification.Time.Media
     */
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7F1101D9;
    /**
     * TextAppearance.Compat.Notification.Title
     */
    public static final int TextAppearance_Compat_Notification_Title = 0x7F1101DA;
    /**
     * TextAppearance.Compat.Notification.Title.Media
     */
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7F1101DB;
    /**
     * TextAppearance.Design.CollapsingToolbar.Expanded
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7F1101DC;
    /**
     * TextAppearance.Design.Counter
     */
    public static final int TextAppearance_Design_Counter = 0x7F1101DD;
    /**
     * TextAppearance.Design.Counter.Overflow
     */
    public static final int TextAppearance_Design_Counter_Overflow = 0x7F1101DE;
    /**
     * TextAppearance.Design.Error
     */
    public static final int TextAppearance_Design_Error = 0x7F1101DF;
    /**
     * TextAppearance.Design.HelperText
     */
    public static final int TextAppearance_Design_HelperText = 0x7F1101E0;
    /**
     * TextAppearance.Design.Hint
     */
    public static final int TextAppearance_Design_Hint = 0x7F1101E1;
    /**
     * TextAppearance.Design.Snackbar.Message
     */
    public static final int TextAppearance_Design_Snackbar_Message = 0x7F1101E2;
    /**
     * TextAppearance.Design.Tab
     */
    public static final int TextAppearance_Design_Tab = 0x7F1101E3;
    /**
     * TextAppearance.MaterialComponents.Body1
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 0x7F1101E4;
    /**
     * TextAppearance.MaterialComponents.Body2
     */
    public static final int TextAppearance_MaterialComponents_Body2 = 0x7F1101E5;
    /**
     * TextAppearance.MaterialComponents.Button
     */
    public static final int TextAppearance_MaterialComponents_Button = 0x7F1101E6;
    /**
     * TextAppearance.MaterialComponents.Caption
     */
    public static final int TextAppearance_MaterialComponents_Caption = 0x7F1101E7;
    /**
     * TextAppearance.MaterialComponents.Chip
     */
    public static final int TextAppearance_MaterialComponents_Chip = 0x7F1101E8;
    /**
     * TextAppearance.MaterialComponents.Headline1
     */
    public static final int TextAppearance_MaterialComponents_Headline1 = 0x7F1101E9;
    /**
     * TextAppearance.MaterialComponents.Headline2
     */
    public static final int TextAppearance_MaterialComponents_Headline2 = 0x7F1101EA;
    /**
     * TextAppearance.MaterialComponents.Headline3
     */
    public static final int TextAppearance_MaterialComponents_Headline3 = 0x7F1101EB;
    /**
     * TextAppearance.MaterialComponents.Headline4
     */
    public static final int TextAppearance_MaterialComponents_Headline4 = 0x7F1101EC;
    /**
     * TextAppearance.MaterialComponents.Headline5
     */
    public static final int TextAppearance_MaterialComponents_Headline5 = 0x7F1101ED;
    /**
     * TextAppearance.MaterialComponents.Headline6
     */
    public static final int TextAppearance_MaterialComponents_Headline6 = 0x7F1101EE;
    /**
     * TextAppearance.MaterialComponents.Overline
     */
    public static final int TextAppearance_MaterialComponents_Overline = 0x7F1101EF;
    /**
     * TextAppearance.MaterialComponents.Subtitle1
     */
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7F1101F0;
    /**
     * TextAppearance.MaterialComponents.Subtitle2
     */
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7F1101F1;
    /**
     * TextAppearance.MaterialComponents.Tab
     */
    public static final int TextAppearance_MaterialComponents_Tab = 0x7F1101F2;
    /**
     * TextAppearance.Widget.AppCompat.ExpandedMenu.Item
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7F1101F3;
    /**
     * TextAppearance.Widget.AppCompat.Toolbar.Subtitle
     */
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7F1101F4;
    /**
     * TextAppearance.Widget.AppCompat.Toolbar.Title
     */
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7F1101F5;
    /**
     * Theme.AppCompat
     */
    public static final int Theme_AppCompat = 0x7F1101F6;
    /**
     * Theme.AppCompat.CompactMenu
     */
    public static final int Theme_AppCompat_CompactMenu = 0x7F1101F7;
    /**
     * Theme.AppCompat.DayNight
     */
    public static final int Theme_AppCompat_DayNight = 0x7F1101F8;
    /**
     * Theme.AppCompat.DayNight.DarkActionBar
     */
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7F1101F9;
    /**
     * Theme.AppCompat.DayNight.Dialog
     */
    public static final int Theme_AppCompat_DayNight_Dialog = 0x7F1101FA;
    /**
     * Theme.AppCompat.DayNight.Dialog.Alert
     */
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7F1101FB;
    /**
     * Theme.AppCompat.DayNight.Dialog.MinWidth
     */
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7F1101FC;
    /**
     * Theme.AppCompat.DayNight.DialogWhenLarge
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7F1101FD;
    /**
     * Theme.AppCompat.DayNight.NoActionBar
     */
    public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7F1101FE;
    /**
     * Theme.AppCompat.Dialog
     */
    public static final int Theme_AppCompat_Dialog = 0x7F1101FF;
    /**
     * Theme.AppCompat.Dialog.Alert
     */
    public static final int Theme_AppCompat_Dialog_Alert = 0x7F110200;
    /**
     * Theme.AppCompat.Dialog.MinWidth
     */
    public static final int Theme_AppCompat_Dialog_MinWidth = 0x7F110201;
    /**
     * Theme.AppCompat.DialogWhenLarge
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7F110202;
    /**
     * Theme.AppCompat.Light
     */
    public static final int Theme_AppCompat_Light = 0x7F110203;
    /**
     * Theme.AppCompat.Light.DarkActionBar
     */
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7F110204;
    /**
     * Theme.AppCompat.Light.Dialog
     */
    public static final int Theme_AppCompat_Light_Dialog = 0x7F110205;
    /**
     * Theme.AppCompat.Light.Dialog.Alert
     */
    public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7F110206;
    /**
     * Theme.AppCompat.Light.Dialog.MinWidth
     */
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7F110207;
    /**
     * Theme.AppCompat.Light.DialogWhenLarge
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7F110208;
    /**
     * Theme.AppCompat.Light.NoActionBar
     */
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7F110209;
    /**
     * Theme.AppCompat.NoActionBar
     */
    public static final int Theme_AppCompat_NoActionBar = 0x7F11020A;
    /**
     * Theme.Design
     */
    public static final int Theme_Design = 0x7F11020B;
    /**
     * Theme.Design.BottomSheetDialog
     */
    public static final int Theme_Design_BottomSheetDialog = 0x7F11020C;
    /**
     * Theme.Design.Light
     */
    public static final int Theme_Design_Light = 0x7F11020D;
    /**
     * Theme.Design.Light.BottomSheetDialog
     */
    public static final int Theme_Design_Light_BottomSheetDialog = 0x7F11020E;
    /**
     * Theme.Design.Light.NoActionBar
     */
    public static final int Theme_Design_Light_NoActionBar = 0x7F11020F;
    /**
     * Theme.Design.NoActionBar
     */
    public static final int Theme_Design_NoActionBar = 0x7F110210;
    /**
     * Theme.MaterialComponents
     */
    public static final int Theme_MaterialComponents = 0x7F110211;
    /**
     * Theme.MaterialComponents.BottomSheetDialog
     */
    public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7F110212;
    /**
     * Theme.MaterialComponents.Bridge
     */
    public static final int Theme_MaterialComponents_Bridge = 0x7F110213;
    /**
     * Theme.MaterialComponents.CompactMenu
     */
    public static final int Theme_MaterialComponents_CompactMenu = 0x7F110214;
    /**
     * Theme.MaterialComponents.Dialog
     */
    public static final int Theme_MaterialComponents_Dialog = 0x7F110215;
    /**
     * Theme.MaterialComponents.Dialog.Alert
     */
    public static final int Theme_MaterialComponents_Dialog_Alert = 0x7F110216;
    /**
     * Theme.MaterialComponents.Dialog.MinWidth
     */
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7F110217;
    /**
     * Theme.MaterialComponents.DialogWhenLarge
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7F110218;
    /**
     * Theme.MaterialComponents.Light
     */
    public static final int Theme_MaterialComponents_Light = 0x7F110219;
    /**
     * Theme.MaterialComponents.Light.BottomSheetDialog
     */
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7F11021A;
    /**
     * Theme.MaterialComponents.Light.Bridge
     */
    public static final int Theme_MaterialComponents_Light_Bridge = 0x7F11021B;
    /**
     * Theme.MaterialComponents.Light.DarkActionBar
     */
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7F11021C;
    /**
     * Theme.MaterialComponents.Light.DarkActionBar.Bridge
     */
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7F11021D;
    /**
     * Theme.MaterialComponents.Light.Dialog
     */
    public static final int Theme_MaterialComponents_Light_Dialog = 0x7F11021E;
    /**
     * Theme.MaterialComponents.Light.Dialog.Alert
     */
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7F11021F;
    /**
     * Theme.MaterialComponents.Light.Dialog.MinWidth
     */
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7F110220;
    /**
     * Theme.MaterialComponents.Light.DialogWhenLarge
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7F110221;
    /**
     * Theme.MaterialComponents.Light.NoActionBar
     */
    public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7F110222;
    /**
     * Theme.MaterialComponents.Light.NoActionBar.Bridge
     */
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7F110223;
    /**
     * Theme.MaterialComponents.NoActionBar
     */
    public static final int Theme_MaterialComponents_NoActionBar = 0x7F110224;
    /**
     * Theme.MaterialComponents.NoActionBar.Bridge
     */
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7F110225;
    /**
     * ThemeOverlay.AppCompat
     */
    public static final int ThemeOverlay_AppCompat = 0x7F110226;
    /**
     * ThemeOverlay.AppCompat.ActionBar
     */
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7F110227;
    /**
     * ThemeOverlay.AppCompat.Dark
     */
    public static final int ThemeOverlay_AppCompat_Dark = 0x7F110228;
    /**
     * ThemeOverlay.AppCompat.Dark.ActionBar
     */
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7F110229;
    /**
     * ThemeOverlay.AppCompat.DayNight
     */
    public static final int ThemeOverlay_AppCompat_DayNight = 0x7F11022A;
    /**
     * ThemeOverlay.AppCompat.DayNight.ActionBar
     */
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7F11022B;
    /**
     * ThemeOverlay.AppCompat.Dialog
     */
    public static final int ThemeOverlay_AppCompat_Dialog = 0x7F11022C;
    /**
     * ThemeOverlay.AppCompat.Dialog.Alert
     */
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7F11022D;
    /**
     * ThemeOverlay.AppCompat.Light
     */
    public static final int ThemeOverlay_AppCompat_Light = 0x7F11022E;
    /**
     * ThemeOverlay.MaterialComponents
     */
    public static final int ThemeOverlay_MaterialComponents = 0x7F11022F;
    /**
     * ThemeOverlay.MaterialComponents.ActionBar
     */
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7F110230;
    /**
     * ThemeOverlay.MaterialComponents.Dark
     */
    public static final int ThemeOverlay_MaterialComponents_Dark = 0x7F110231;
    /**
     * ThemeOverlay.MaterialComponents.Dark.ActionBar
     */
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7F110232;
    /**
     * ThemeOverlay.MaterialComponents.Dialog
     */
    public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7F110233;
    /**
     * ThemeOverlay.MaterialComponents.Dialog.Alert
     */
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7F110234;
    /**
     * ThemeOverlay.MaterialComponents.Light
     */
    public static final int ThemeOverlay_MaterialComponents_Light = 0x7F110235;
    /**
     * ThemeOverlay.MaterialComponents.TextInputEditText
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7F110236;
    /**
     * ThemeOverlay.MaterialComponents.TextInputEditText.FilledBox
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7F110237;
    /**
     * ThemeOverlay.MaterialComponents.TextInputEditText.FilledBox.Dense
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F110238;
    /**
     * ThemeOverlay.MaterialComponents.TextInputEditText.OutlinedBox
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F110239;
    /**
     * ThemeOverlay.MaterialComponents.TextInputEditText.OutlinedBox.Dense
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F11023A;
    /**
     * Toast
     */
    public static final int Toast = 0x7F11023B;
    /**
     * Toast.Dialog
     */
    public static final int Toast_Dialog = 0x7F11023C;
    /**
     * TombstoneItem
     */
    public static final int TombstoneItem = 0x7F11023D;
    /**
     * TombstoneItem.GroupTitle
     */
    public static final int TombstoneItem_GroupTitle = 0x7F110240;
    /**
     * TombstoneItem.Preview
     */
    public static final int TombstoneItem_Preview = 0x7F110241;
    /**
     * TombstoneItem.Stele
     */
    public static final int TombstoneItem_Stele = 0x7F110242;
    /**
     * TombstoneItem.Stele.Preview
     */
    public static final int TombstoneItem_Stele_Preview = 0x7F110243;
    /**
     * TombstoneItem.Stele.Title
     */
    public static final int TombstoneItem_Stele_Title = 0x7F110244;
    /**
     * TombstoneItem.Title
     */
    public static final int TombstoneItem_Title = 0x7F110245;
    /**
     * TombstoneItem.Volume
     */
    public static final int TombstoneItem_Volume = 0x7F110246;
    /**
     * TombstoneItem.Volume.Preview
     */
    public static final int TombstoneItem_Volume_Preview = 0x7F110247;
    /**
     * TombstoneItem.Volume.Title
     */
    public static final int TombstoneItem_Volume_Title = 0x7F110248;
    /**
     * Toolbar.Style.Layout
     */
    public static final int Toolbar_Style_Layout = 0x7F11024A;
    /**
     * Toolbar.Style.Title
     */
    public static final int Toolbar_Style_Title = 0x7F11024B;
    /**
     * Toolbar.TextAppearance.Black
     */
    public static final int Toolbar_TextAppearance_Black = 0x7F11024C;
    /**
     * Widget.AppCompat.ActionBar
     */
    public static final int Widget_AppCompat_ActionBar = 0x7F11024D;
    /**
     * Widget.AppCompat.ActionBar.Solid
     */
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7F11024E;
    /**
     * Widget.AppCompat.ActionBar.TabBar
     */
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7F11024F;
    /**
     * Widget.AppCompat.ActionBar.TabText
     */
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7F110250;
    /**
     * Widget.AppCompat.ActionBar.TabView
     */
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7F110251;
    /**
     * Widget.AppCompat.ActionButton
     */
    public static final int Widget_AppCompat_ActionButton = 0x7F110252;
    /**
     * Widget.AppCompat.ActionButton.CloseMode
     */
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7F110253;
    /**
     * Widget.AppCompat.ActionButton.Overflow
     */
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7F110254;
    /**
     * Widget.AppCompat.ActionMode
     */
    public static final int Widget_AppCompat_ActionMode = 0x7F110255;
    /**
     * Widget.AppCompat.ActivityChooserView
     */
    public static final int Widget_AppCompat_ActivityChooserView = 0x7F110256;
    /**
     * Widget.AppCompat.AutoCompleteTextView
     */
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7F110257;
    /**
     * Widget.AppCompat.Button
     */
    public static final int Widget_AppCompat_Button = 0x7F110258;
    /**
     * Widget.AppCompat.Button.Borderless
     */
    public static final int Widget_AppCompat_Button_Borderless = 0x7F110259;
    /**
     * Widget.AppCompat.Button.Borderless.Colored
     */
    public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7F11025A;
    /**
     * Widget.AppCompat.Button.ButtonBar.AlertDialog
     */
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7F11025B;
    /**
     * Widget.AppCompat.Button.Colored
     */
    public static final int Widget_AppCompat_Button_Colored = 0x7F11025C;
    /**
     * Widget.AppCompat.Button.Small
     */
    public static final int Widget_AppCompat_Button_Small = 0x7F11025D;
    /**
     * Widget.AppCompat.ButtonBar
     */
    public static final int Widget_AppCompat_ButtonBar = 0x7F11025E;
    /**
     * Widget.AppCompat.ButtonBar.AlertDialog
     */
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7F11025F;
    /**
     * Widget.AppCompat.CompoundButton.CheckBox
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7F110260;
    /**
     * Widget.AppCompat.CompoundButton.RadioButton
     */
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7F110261;
    /**
     * Widget.AppCompat.CompoundButton.Switch
     */
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7F110262;
    /**
     * Widget.AppCompat.DrawerArrowToggle
     */
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7F110263;
    /**
     * Widget.AppCompat.DropDownItem.Spinner
     */
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7F110264;
    /**
     * Widget.AppCompat.EditText
     */
    public static final int Widget_AppCompat_EditText = 0x7F110265;
    /**
     * Widget.AppCompat.ImageButton
     */
    public static final int Widget_AppCompat_ImageButton = 0x7F110266;
    /**
     * Widget.AppCompat.Light.ActionBar
     */
    public static final int Widget_AppCompat_Light_ActionBar = 0x7F110267;
    /**
     * Widget.AppCompat.Light.ActionBar.Solid
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7F110268;
    /**
     * Widget.AppCompat.Light.ActionBar.Solid.Inverse
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7F110269;
    /**
     * Widget.AppCompat.Light.ActionBar.TabBar
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7F11026A;
    /**
     * Widget.AppCompat.Light.ActionBar.TabBar.Inverse
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7F11026B;
    /**
     * Widget.AppCompat.Light.ActionBar.TabText
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7F11026C;
    /**
     * Widget.AppCompat.Light.ActionBar.TabText.Inverse
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7F11026D;
    /**
     * Widget.AppCompat.Light.ActionBar.TabView
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7F11026E;
    /**
     * Widget.AppCompat.Light.ActionBar.TabView.Inverse
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7F11026F;
    /**
     * Widget.AppCompat.Light.ActionButton
     */
    public static final int Widget_AppCompat_Light_ActionButton = 0x7F110270;
    /**
     * Widget.AppCompat.Light.ActionButton.CloseMode
     */
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7F110271;
    /**
     * Widget.AppCompat.Light.ActionButton.Overflow
     */
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7F110272;
    /**
     * Widget.AppCompat.Light.ActionMode.Inverse
     */
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7F110273;
    /**
     * Widget.AppCompat.Light.ActivityChooserView
     */
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7F110274;
    /**
     * Widget.AppCompat.Light.AutoCompleteTextView
     */
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7F110275;
    /**
     * Widget.AppCompat.Light.DropDownItem.Spinner
     */
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7F110276;
    /**
     * Widget.AppCompat.Light.ListPopupWindow
     */
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7F110277;
    /**
     * Widget.AppCompat.Light.ListView.DropDown
     */
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7F110278;
    /**
     * Widget.AppCompat.Light.PopupMenu
     */
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7F110279;
    /**
     * Widget.AppCompat.Light.PopupMenu.Overflow
     */
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7F11027A;
    /**
     * Widget.AppCompat.Light.SearchView
     */
    public static final int Widget_AppCompat_Light_SearchView = 0x7F11027B;
    /**
     * Widget.AppCompat.Light.Spinner.DropDown.ActionBar
     */
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7F11027C;
    /**
     * Widget.AppCompat.ListMenuView
     */
    public static final int Widget_AppCompat_ListMenuView = 0x7F11027D;
    /**
     * Widget.AppCompat.ListPopupWindow
     */
    public static final int Widget_AppCompat_ListPopupWindow = 0x7F11027E;
    /**
     * Widget.AppCompat.ListView
     */
    public static final int Widget_AppCompat_ListView = 0x7F11027F;
    /**
     * Widget.AppCompat.ListView.DropDown
     */
    public static final int Widget_AppCompat_ListView_DropDown = 0x7F110280;
    /**
     * Widget.AppCompat.ListView.Menu
     */
    public static final int Widget_AppCompat_ListView_Menu = 0x7F110281;
    /**
     * Widget.AppCompat.PopupMenu
     */
    public static final int Widget_AppCompat_PopupMenu = 0x7F110282;
    /**
     * Widget.AppCompat.PopupMenu.Overflow
     */
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7F110283;
    /**
     * Widget.AppCompat.PopupWindow
     */
    public static final int Widget_AppCompat_PopupWindow = 0x7F110284;
    /**
     * Widget.AppCompat.ProgressBar
     */
    public static final int Widget_AppCompat_ProgressBar = 0x7F110285;
    /**
     * Widget.AppCompat.ProgressBar.Horizontal
     */
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7F110286;
    /**
     * Widget.AppCompat.RatingBar
     */
    public static final int Widget_AppCompat_RatingBar = 0x7F110287;
    /**
     * Widget.AppCompat.RatingBar.Indicator
     */
    public static final int Widget_AppCompat_RatingBar_Indicator = 0x7F110288;
    /**
     * Widget.AppCompat.RatingBar.Small
     */
    public static final int Widget_AppCompat_RatingBar_Small = 0x7F110289;
    /**
     * Widget.AppCompat.SearchView
     */
    public static final int Widget_AppCompat_SearchView = 0x7F11028A;
    /**
     * Widget.AppCompat.SearchView.ActionBar
     */
    public static final int Widget_AppCompat_SearchView_ActionBar = 0x7F11028B;
    /**
     * Widget.AppCompat.SeekBar
     */
    public static final int Widget_AppCompat_SeekBar = 0x7F11028C;
    /**
     * Widget.AppCompat.SeekBar.Discrete
     */
    public static final int Widget_AppCompat_SeekBar_Discrete = 0x7F11028D;
    /**
     * Widget.AppCompat.Spinner
     */
    public static final int Widget_AppCompat_Spinner = 0x7F11028E;
    /**
     * Widget.AppCompat.Spinner.DropDown
     */
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7F11028F;
    /**
     * Widget.AppCompat.Spinner.DropDown.ActionBar
     */
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7F110290;
    /**
     * Widget.AppCompat.Spinner.Underlined
     */
    public static final int Widget_AppCompat_Spinner_Underlined = 0x7F110291;
    /**
     * Widget.AppCompat.TextView
     */
    public static final int Widget_AppCompat_TextView = 0x7F110292;
    /**
     * Widget.AppCompat.TextView.SpinnerItem
     */
    public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7F110293;
    /**
     * Widget.AppCompat.Toolbar
     */
    public static final int Widget_AppCompat_Toolbar = 0x7F110294;
    /**
     * Widget.AppCompat.Toolbar.Button.Navigation
     */
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7F110295;
    /**
     * Widget.Compat.NotificationActionContainer
     */
    public static final int Widget_Compat_NotificationActionContainer = 0x7F110296;
    /**
     * Widget.Compat.NotificationActionText
     */
    public static final int Widget_Compat_NotificationActionText = 0x7F110297;
    /**
     * Widget.Design.AppBarLayout
     */
    public static final int Widget_Design_AppBarLayout = 0x7F110298;
    /**
     * Widget.Design.BottomNavigationView
     */
    public static final int Widget_Design_BottomNavigationView = 0x7F110299;
    /**
     * Widget.Design.BottomSheet.Modal
     */
    public static final int Widget_Design_BottomSheet_Modal = 0x7F11029A;
    /**
     * Widget.Design.CollapsingToolbar
     */
    public static final int Widget_Design_CollapsingToolbar = 0x7F11029B;
    /**
     * Widget.Design.FloatingActionButton
     */
    public static final int Widget_Design_FloatingActionButton = 0x7F11029C;
    /**
     * Widget.Design.NavigationView
     */
    public static final int Widget_Design_NavigationView = 0x7F11029D;
    /**
     * Widget.Design.ScrimInsetsFrameLayout
     */
    public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7F11029E;
    /**
     * Widget.Design.Snackbar
     */
    public static final int Widget_Design_Snackbar = 0x7F11029F;
    /**
     * Widget.Design.TabLayout
     */
    public static final int Widget_Design_TabLayout = 0x7F1102A0;
    /**
     * Widget.Design.TextInputLayout
     */
    public static final int Widget_Design_TextInputLayout = 0x7F1102A1;
    /**
     * Widget.MaterialComponents.BottomAppBar
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 0x7F1102A2;
    /**
     * Widget.MaterialComponents.BottomAppBar.Colored
     */
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7F1102A3;
    /**
     * Widget.MaterialComponents.BottomNavigationView
     */
    public static final int Widget_MaterialComponents_BottomNavigationView = 0x7F1102A4;
    /**
     * Widget.MaterialComponents.BottomNavigationView.Colored
     */
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7F1102A5;
    /**
     * Widget.MaterialComponents.BottomSheet.Modal
     */
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7F1102A6;
    /**
     * Widget.MaterialComponents.Button
     */
    public static final int Widget_MaterialComponents_Button = 0x7F1102A7;
    /**
     * Widget.MaterialComponents.Button.Icon
     */
    public static final int Widget_MaterialComponents_Button_Icon = 0x7F1102A8;
    /**
     * Widget.MaterialComponents.Button.OutlinedButton
     */
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7F1102A9;
    /**
     * Widget.MaterialComponents.Button.OutlinedButton.Icon
     */
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7F1102AA;
    /**
     * Widget.MaterialComponents.Button.TextButton
     */
    public static final int Widget_MaterialComponents_Button_TextButton = 0x7F1102AB;
    /**
     * Widget.MaterialComponents.Button.TextButton.Dialog
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7F1102AC;
    /**
     * Widget.MaterialComponents.Button.TextButton.Dialog.Icon
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7F1102AD;
    /**
     * Widget.MaterialComponents.Button.TextButton.Icon
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7F1102AE;
    /**
     * Widget.MaterialComponents.Button.UnelevatedButton
     */
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7F1102AF;
    /**
     * Widget.MaterialComponents.Button.UnelevatedButton.Icon
     */
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7F1102B0;
    /**
     * Widget.MaterialComponents.CardView
     */
    public static final int Widget_MaterialComponents_CardView = 0x7F1102B1;
    /**
     * Widget.MaterialComponents.Chip.Action
     */
    public static final int Widget_MaterialComponents_Chip_Action = 0x7F1102B2;
    /**
     * Widget.MaterialComponents.Chip.Choice
     */
    public static final int Widget_MaterialComponents_Chip_Choice = 0x7F1102B3;
    /**
     * Widget.MaterialComponents.Chip.Entry
     */
    public static final int Widget_MaterialComponents_Chip_Entry = 0x7F1102B4;
    /**
     * Widget.MaterialComponents.Chip.Filter
     */
    public static final int Widget_MaterialComponents_Chip_Filter = 0x7F1102B5;
    /**
     * Widget.MaterialComponents.ChipGroup
     */
    public static final int Widget_MaterialComponents_ChipGroup = 0x7F1102B6;
    /**
     * Widget.MaterialComponents.FloatingActionButton
     */
    public static final int Widget_MaterialComponents_FloatingActionButton = 0x7F1102B7;
    /**
     * Widget.MaterialComponents.NavigationView
     */
    public static final int Widget_MaterialComponents_NavigationView = 0x7F1102B8;
    /**
     * Widget.MaterialComponents.Snackbar
     */
    public static final int Widget_MaterialComponents_Snackbar = 0x7F1102B9;
    /**
     * Widget.MaterialComponents.Snackbar.FullWidth
     */
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7F1102BA;
    /**
     * Widget.MaterialComponents.TabLayout
     */
    public static final int Widget_MaterialComponents_TabLayout = 0x7F1102BB;
    /**
     * Widget.MaterialComponents.TabLayout.Colored
     */
    public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7F1102BC;
    /**
     * Widget.MaterialComponents.TextInputEditText.FilledBox
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7F1102BD;
    /**
     * Widget.MaterialComponents.TextInputEditText.FilledBox.Dense
     */
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7F1102BE;
    /**
     * Widget.MaterialComponents.TextInputEditText.OutlinedBox
     */
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7F1102BF;
    /**
     * Widget.MaterialComponents.TextInputEditText.OutlinedBox.Dense
     */
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7F1102C0;
    /**
     * Widget.MaterialComponents.TextInputLayout.FilledBox
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7F1102C1;
    /**
     * Widget.MaterialComponents.TextInputLayout.FilledBox.Dense
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7F1102C2;
    /**
     * Widget.MaterialComponents.TextInputLayout.OutlinedBox
     */
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7F1102C3;
    /**
     * Widget.MaterialComponents.TextInputLayout.OutlinedBox.Dense
     */
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7F1102C4;
    /**
     * Widget.MaterialComponents.Toolbar
     */
    public static final int Widget_MaterialComponents_Toolbar = 0x7F1102C5;
    /**
     * Widget.Support.CoordinatorLayout
     */
    public static final int Widget_Support_CoordinatorLayout = 0x7F1102C6;
    /**
     * custom_dialog2
     */
    public static final int custom_dialog2 = 0x7F1102C7;
    /**
     * movement_quick_icon
     */
    public static final int movement_quick_icon = 0x7F1102CD;
    /**
     * movement_quick_icon_like
     */
    public static final int movement_quick_icon_like = 0x7F1102CE;
    /**
     * movement_quick_tv
     */
    public static final int movement_quick_tv = 0x7F1102CF;
    /**
     * picker_view_scale_anim
     */
    public static final int picker_view_scale_anim = 0x7F1102D0;
    /**
     * picker_view_slide_anim
     */
    public static final int picker_view_slide_anim = 0x7F1102D1;
    /**
     * ucrop_ImageViewWidgetIcon
     */
    public static final int ucrop_ImageViewWidgetIcon = 0x7F1102DD;
    /**
     * ucrop_TextViewCropAspectRatio
     */
    public static final int ucrop_TextViewCropAspectRatio = 0x7F1102DE;
    /**
     * ucrop_TextViewWidget
     */
    public static final int ucrop_TextViewWidget = 0x7F1102DF;
    /**
     * ucrop_TextViewWidgetText
     */
    public static final int ucrop_TextViewWidgetText = 0x7F1102E0;
    /**
     * ucrop_WrapperIconState
     */
    public static final int ucrop_WrapperIconState = 0x7F1102E1;
    /**
     * ucrop_WrapperRotateButton
     */
    public static final int ucrop_WrapperRotateButton = 0x7F1102E2;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // MineInputBoxDialogTheme is a blank final, so this must be its one and only assignment;
        // Java rejects a second assignment, and rejects the class if this one is removed.
        // 0x7F110158 falls between MineInfo_ll_style at 0x7F110157 and
        // MineMomentItemUserHead_iv_style at 0x7F110159, so no other field here has this value. As
        // a decimal int it is 2131820544 plus 344, which is 2131820888. Because this is not a
        // constant expression, it cannot be a switch case label or an annotation value, and any
        // read from another class triggers initialization of StyleResources first.
        MineInputBoxDialogTheme = 0x7F110158;
        // MineUnsubscribeDialogTheme follows the same rule as the line above: one assignment, made
        // here during class initialization. 0x7F110171 sits just after
        // MineUnsubscribeBottom_tv_style at 0x7F110170 and before PlaceHolder at 0x7F110173, so it
        // repeats no other value in this class. Callers compiled against this class read it when
        // they run, so a new value here reaches them without recompiling them. That is not true of
        // the constant fields, whose values are copied into callers when those callers are
        // compiled.
        MineUnsubscribeDialogTheme = 0x7F110171;
    }
}
