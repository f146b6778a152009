/*
 * Other classes reach each field as StyleIds followed by the field name, once they import
 * app.resource.StyleIds or write the package out in full. Renaming this package therefore changes
 * the qualified name at every use site, and each of those sites must be updated.
 */
package app.resource;

/**
 * The class holds 645 static final int fields and no methods. It is final, so it cannot be
 * extended. It declares no constructor, so Java supplies a public no-argument one, but an instance
 * carries no state because every field is static. Of the 645 fields, 643 have a literal
 * initializer and the other two are set in the static block at the end.
 */
public final class StyleIds {
    /**
     * A static final int with a literal initializer is a compile-time constant, and javac copies
     * its value into each class that reads it. If a literal here changes, callers built earlier
     * keep the old number until they are recompiled. Worked: AccountSmsStyle 2131820544,
     * ActivityTranslucent 2131820545 and AlertDialog_AppCompat 2131820546 each step up by one.
     */
    public static final int AccountSmsStyle = 2131820544;
    public static final int ActivityTranslucent = 2131820545;
    public static final int AlertDialog_AppCompat = 2131820546;
    public static final int AlertDialog_AppCompat_Light = 2131820547;
    public static final int Animation_AppCompat_Dialog = 2131820548;
    public static final int Animation_AppCompat_DropDownUp = 2131820549;
    public static final int Animation_AppCompat_Tooltip = 2131820550;
    public static final int Animation_Design_BottomSheetDialog = 2131820551;
    /**
     * Names that share a prefix sit on neighbouring values here: AppNaviBar is 2131820552, and
     * LeftIcon, RightIcon and Title follow on 2131820553 to 2131820555. The class states no rule
     * that links a prefix to its variants, so a caller should name the constant it wants and not
     * add an offset to AppNaviBar.
     */
    public static final int AppNaviBar = 2131820552;
    public static final int AppNaviBar_LeftIcon = 2131820553;
    public static final int AppNaviBar_RightIcon = 2131820554;
    public static final int AppNaviBar_Title = 2131820555;
    /**
     * The seven AppTheme names run from 2131820556 to 2131820562 with no gaps.
     * AppTheme_PopupOverlay is listed last and holds the largest of these values, 2131820562, even
     * though its name is shorter than AppTheme_NoActionBar_SwipeBack, which holds 2131820561.
     */
    public static final int AppTheme = 2131820556;
    public static final int AppTheme_AppBarOverlay = 2131820557;
    public static final int AppTheme_NoActionBar = 2131820558;
    public static final int AppTheme_NoActionBar_PopupOverlay = 2131820559;
    public static final int AppTheme_NoActionBar_Preview = 2131820560;
    public static final int AppTheme_NoActionBar_SwipeBack = 2131820561;
    public static final int AppTheme_PopupOverlay = 2131820562;
    /**
     * AppTitleBar 2131820563, AppTitleBar_Title 2131820564 and AppTitleBar_Title_Edit 2131820565
     * close the names that start with "App". The next line, the first Base_ name, continues
     * directly at 2131820566.
     */
    public static final int AppTitleBar = 2131820563;
    public static final int AppTitleBar_Title = 2131820564;
    public static final int AppTitleBar_Title_Edit = 2131820565;
    /**
     * The Base_ names run from 2131820566 here to 2131820754 on the
     * Base_Widget_MaterialComponents_TextInputLayout line. Their values mostly rise line by line,
     * with the local swaps noted further down.
     */
    public static final int Base_AlertDialog_AppCompat = 2131820566;
    public static final int Base_AlertDialog_AppCompat_Light = 2131820567;
    public static final int Base_Animation_AppCompat_Dialog = 2131820568;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131820569;
    public static final int Base_Animation_AppCompat_Tooltip = 2131820570;
    /**
     * Base_CardView takes 2131820571. The two Base_DialogWindowTitle lines that follow share the
     * next two values, 2131820572 and 2131820573, but not in the order they are listed.
     */
    public static final int Base_CardView = 2131820571;
    /**
     * The order of the lines and the order of the values differ here. This name, listed first,
     * holds 2131820573, while the next line holds 2131820572. Nothing in the class depends on the
     * order of the lines, so lines may be reordered freely; callers see only the literal.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820573;
    public static final int Base_DialogWindowTitle_AppCompat = 2131820572;
    /**
     * The lines from here to the Base_TextAppearance_Widget_AppCompat_Toolbar_Title line run from
     * 2131820574 to 2131820621. That is 48 lines on 48 consecutive values, with no gaps and no
     * swaps.
     */
    public static final int Base_TextAppearance_AppCompat = 2131820574;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131820575;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131820576;
    public static final int Base_TextAppearance_AppCompat_Button = 2131820577;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131820578;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131820579;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131820580;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131820581;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131820582;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131820583;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131820584;
    public static final int Base_TextAppearance_AppCompat_Large = 2131820585;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131820586;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820587;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820588;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131820589;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131820590;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131820591;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131820592;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131820593;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131820594;
    public static final int Base_TextAppearance_AppCompat_Small = 2131820595;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131820596;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131820597;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131820598;
    public static final int Base_TextAppearance_AppCompat_Title = 2131820599;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131820600;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131820601;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820602;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820603;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820604;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820605;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820606;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820607;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820608;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131820609;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131820610;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131820611;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131820612;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131820613;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131820614;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131820615;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131820616;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131820617;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131820618;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131820619;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131820620;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131820621;
    /**
     * Base_Theme_AppCompat takes 2131820622 and CompactMenu takes 2131820623, both in order. The
     * Dialog group that follows is where the listing and the numbering part ways.
     */
    public static final int Base_Theme_AppCompat = 2131820622;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131820623;
    public static final int Base_Theme_AppCompat_Dialog = 2131820624;
    /**
     * DialogWhenLarge is listed before the three Dialog_ variants but holds 2131820628. Those
     * three hold 2131820625 (Alert), 2131820626 (FixedSize) and 2131820627 (MinWidth), so by value
     * this name comes after them. The same pattern recurs in the Light, MaterialComponents and
     * DayNight dialog groups below.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820628;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820625;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820626;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820627;
    public static final int Base_Theme_AppCompat_Light = 2131820629;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820630;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131820631;
    /**
     * Same swap as the dark group: Light_DialogWhenLarge holds 2131820635, while the three
     * Light_Dialog_ lines after it hold 2131820632 to 2131820634.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820635;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820632;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820633;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820634;
    /**
     * Base_Theme_MaterialComponents continues at 2131820636, one past the 2131820635 on
     * Base_Theme_AppCompat_Light_DialogWhenLarge. Within this group DialogWhenLarge again takes
     * the value after Dialog_MinWidth: 2131820643 against 2131820642.
     */
    public static final int Base_Theme_MaterialComponents = 2131820636;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131820637;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820638;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131820639;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820643;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820640;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820641;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820642;
    /**
     * The Light variants run from 2131820644 to 2131820652. Light_DialogWhenLarge, on 2131820652,
     * is once more listed ahead of Light_Dialog_Alert, FixedSize and MinWidth (2131820649 to
     * 2131820651).
     */
    public static final int Base_Theme_MaterialComponents_Light = 2131820644;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131820645;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131820646;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820647;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131820648;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131820652;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131820649;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131820650;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131820651;
    /**
     * Base_ThemeOverlay_ takes 2131820653 to 2131820661 over these nine lines. Here the overlays
     * are listed after the Base_Theme_ lines and also hold higher values, which is not the case
     * for the V14, V21 and V7 groups below.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131820653;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131820654;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131820655;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131820656;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131820657;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131820658;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131820659;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131820660;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820661;
    /**
     * The V14 overlay names are listed first but hold 2131820669 and 2131820670. The V14 Theme
     * names on the next seven lines hold the lower 2131820662 to 2131820668. So within a group,
     * reading the lines top to bottom does not give rising values.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131820669;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131820670;
    public static final int Base_V14_Theme_MaterialComponents = 2131820662;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131820663;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131820664;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131820665;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131820666;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131820667;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131820668;
    /**
     * Same swap for V21: this overlay holds 2131820675, above the 2131820671 to 2131820674 of the
     * four V21 Theme lines after it.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820675;
    public static final int Base_V21_Theme_AppCompat = 2131820671;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131820672;
    public static final int Base_V21_Theme_AppCompat_Light = 2131820673;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820674;
    /**
     * The V22, V23, V26 and V28 pairs continue in step from 2131820676 to 2131820684, one value
     * per line and in line order. Base_V26_Widget_AppCompat_Toolbar takes 2131820682 between the
     * V26 and V28 themes.
     */
    public static final int Base_V22_Theme_AppCompat = 2131820676;
    public static final int Base_V22_Theme_AppCompat_Light = 2131820677;
    public static final int Base_V23_Theme_AppCompat = 2131820678;
    public static final int Base_V23_Theme_AppCompat_Light = 2131820679;
    public static final int Base_V26_Theme_AppCompat = 2131820680;
    public static final int Base_V26_Theme_AppCompat_Light = 2131820681;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820682;
    public static final int Base_V28_Theme_AppCompat = 2131820683;
    public static final int Base_V28_Theme_AppCompat_Light = 2131820684;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog holds 2131820689, above the four V7 Theme values
     * 2131820685 to 2131820688. The three V7 Widget lines then resume at 2131820690 to 2131820692.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820689;
    public static final int Base_V7_Theme_AppCompat = 2131820685;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131820686;
    public static final int Base_V7_Theme_AppCompat_Light = 2131820687;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820688;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820690;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131820691;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820692;
    /**
     * Base_Widget_AppCompat_ runs from 2131820693 to 2131820750, on the
     * Base_Widget_AppCompat_Toolbar_Button_Navigation line. The only swap inside this run is the
     * ButtonBar pair.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131820693;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131820694;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131820695;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131820696;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131820697;
    public static final int Base_Widget_AppCompat_ActionButton = 2131820698;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131820699;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131820700;
    public static final int Base_Widget_AppCompat_ActionMode = 2131820701;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131820702;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131820703;
    public static final int Base_Widget_AppCompat_Button = 2131820704;
    /**
     * ButtonBar 2131820710 and ButtonBar_AlertDialog 2131820711 are listed before the Button_
     * variants, which hold the lower values 2131820705 to 2131820709.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131820710;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131820711;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131820705;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131820706;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131820707;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131820708;
    public static final int Base_Widget_AppCompat_Button_Small = 2131820709;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131820712;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131820713;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131820714;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131820715;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131820716;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131820717;
    public static final int Base_Widget_AppCompat_EditText = 2131820718;
    public static final int Base_Widget_AppCompat_ImageButton = 2131820719;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131820720;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131820721;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131820722;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131820723;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131820724;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131820725;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131820726;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131820727;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131820728;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131820729;
    public static final int Base_Widget_AppCompat_ListView = 2131820730;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131820731;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131820732;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131820733;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131820734;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131820735;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131820736;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131820737;
    public static final int Base_Widget_AppCompat_RatingBar = 2131820738;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131820739;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131820740;
    public static final int Base_Widget_AppCompat_SearchView = 2131820741;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131820742;
    public static final int Base_Widget_AppCompat_SeekBar = 2131820743;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131820744;
    public static final int Base_Widget_AppCompat_Spinner = 2131820745;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131820746;
    public static final int Base_Widget_AppCompat_TextView = 2131820747;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131820748;
    public static final int Base_Widget_AppCompat_Toolbar = 2131820749;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131820750;
    /**
     * Base_Widget_Design_TabLayout takes 2131820751. The three MaterialComponents lines after it
     * end the Base_ names at 2131820754.
     */
    public static final int Base_Widget_Design_TabLayout = 2131820751;
    public static final int Base_Widget_MaterialComponents_Chip = 2131820752;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820753;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820754;
    /**
     * BottomDialog jumps to 2131820763, while the line before holds 2131820754, so the eight
     * values 2131820755 to 2131820762 have no name in this class. Code that walks from one value
     * to the next by adding one would hit unnamed numbers here and at the other gaps below.
     */
    public static final int BottomDialog = 2131820763;
    public static final int BottomDialog_ActionContainer = 2131820764;
    public static final int BottomDialog_Divider = 2131820765;
    public static final int BottomDialog_Divider_Last = 2131820766;
    public static final int BottomDialog_Item = 2131820767;
    public static final int BottomDialog_ListItem = 2131820768;
    public static final int BottomDialog_ListItem_Container = 2131820769;
    public static final int BottomDialog_ListItem_Text = 2131820770;
    public static final int BottomDialog_ListItem_Text_Sub = 2131820771;
    public static final int BottomDialog_Title = 2131820772;
    /**
     * BottomDialog_TopAction 2131820773 is followed by Cancel 2131820774, Done 2131820775 and
     * TestContent 2131820776. Callers should choose among these by name; the class attaches no
     * meaning to their order.
     */
    public static final int BottomDialog_TopAction = 2131820773;
    public static final int BottomDialog_TopAction_Cancel = 2131820774;
    public static final int BottomDialog_TopAction_Done = 2131820775;
    public static final int BottomDialog_TopAction_TestContent = 2131820776;
    /**
     * BusinessFlowDialog 2131820777 and Button 2131820778 continue in step. Button_Large,
     * Button_Mid and Button_Small then take 2131820779 to 2131820781, but they are listed further
     * down, after the ButtonHollow lines.
     */
    public static final int BusinessFlowDialog = 2131820777;
    public static final int Button = 2131820778;
    /**
     * ButtonHollow starts at 2131820782 although it is listed before Button_Large (2131820779).
     * ButtonHollow_Mid is 2131820785 and ButtonHollow_Small is 2131820787, so 2131820786 has no
     * name here.
     */
    public static final int ButtonHollow = 2131820782;
    public static final int ButtonHollow_Large = 2131820783;
    public static final int ButtonHollow_Large_Ex = 2131820784;
    public static final int ButtonHollow_Mid = 2131820785;
    public static final int ButtonHollow_Small = 2131820787;
    public static final int ButtonHollow_Sqr = 2131820788;
    public static final int ButtonHollow_Sqr_A = 2131820789;
    public static final int Button_Large = 2131820779;
    public static final int Button_Mid = 2131820780;
    public static final int Button_Small = 2131820781;
    /**
     * CalligraphyDialog 2131820790 follows ButtonHollow_Sqr_A 2131820789. CardView, CardView_Dark
     * and CardView_Light then take 2131820791 to 2131820793.
     */
    public static final int CalligraphyDialog = 2131820790;
    public static final int CardView = 2131820791;
    public static final int CardView_Dark = 2131820792;
    public static final int CardView_Light = 2131820793;
    /**
     * Dialog holds 2131820794. Its Dialog_ variants hold 2131820795 to 2131820814 but are listed
     * after DialogAnimation (2131820815) and the DialogItem lines (2131820816 to 2131820820).
     */
    public static final int Dialog = 2131820794;
    public static final int DialogAnimation = 2131820815;
    public static final int DialogItem = 2131820816;
    public static final int DialogItem_Split = 2131820817;
    public static final int DialogItem_Split_Bold = 2131820818;
    public static final int DialogItem_TextItem = 2131820819;
    public static final int DialogItem_TextItem_Cancel = 2131820820;
    /**
     * The Dialog_Button lines take 2131820795 to 2131820799 in the order Button, Left, Mid, Right,
     * Single. A switch over these values needs a separate case for each one, because no arithmetic
     * in this class maps one onto another.
     */
    public static final int Dialog_Button = 2131820795;
    public static final int Dialog_Button_Left = 2131820796;
    public static final int Dialog_Button_Mid = 2131820797;
    public static final int Dialog_Button_Right = 2131820798;
    public static final int Dialog_Button_Single = 2131820799;
    public static final int Dialog_Content = 2131820800;
    public static final int Dialog_Edit = 2131820801;
    public static final int Dialog_Edit_Desc = 2131820802;
    public static final int Dialog_Edit_Header = 2131820803;
    public static final int Dialog_Edit_Input = 2131820804;
    public static final int Dialog_List = 2131820805;
    public static final int Dialog_List_Content = 2131820806;
    public static final int Dialog_List_Content_Header = 2131820807;
    public static final int Dialog_List_Item = 2131820808;
    /**
     * Dialog_List_ItemContainer is listed before the three Dialog_List_Item_ lines but holds
     * 2131820812, above their 2131820809 (Icon), 2131820810 (Sub) and 2131820811 (Text).
     */
    public static final int Dialog_List_ItemContainer = 2131820812;
    public static final int Dialog_List_Item_Icon = 2131820809;
    public static final int Dialog_List_Item_Sub = 2131820810;
    public static final int Dialog_List_Item_Text = 2131820811;
    /**
     * Dialog_Msg 2131820813 and Dialog_Root 2131820814 end the Dialog_ values. The name listed
     * next, FitWindowsStyle, jumps ahead to 2131820832.
     */
    public static final int Dialog_Msg = 2131820813;
    public static final int Dialog_Root = 2131820814;
    /**
     * The last value before this line is DialogItem_TextItem_Cancel at 2131820820, so 2131820821
     * to 2131820831, eleven values, have no name here. The Fragment names that follow run in step
     * from 2131820833 to 2131820837.
     */
    public static final int FitWindowsStyle = 2131820832;
    public static final int FragmentContainer = 2131820833;
    public static final int FragmentContent = 2131820834;
    public static final int FragmentContentNaviBar = 2131820835;
    public static final int FragmentContentNaviBar_Dark = 2131820836;
    public static final int FragmentContentNaviBar_White = 2131820837;
    /**
     * HorizontalLine 2131820838, IndexFragmentDescTv 2131820839 and IndexFragmentName 2131820840
     * are consecutive. Label then starts at 2131820845, leaving 2131820841 to 2131820844 without a
     * name here.
     */
    public static final int HorizontalLine = 2131820838;
    public static final int IndexFragmentDescTv = 2131820839;
    public static final int IndexFragmentName = 2131820840;
    /**
     * Label takes 2131820845, and its six variants run to Label_Small at 2131820851 in line order.
     */
    public static final int Label = 2131820845;
    public static final int Label_Fill = 2131820846;
    public static final int Label_Fill_Large = 2131820847;
    public static final int Label_Fill_Mid = 2131820848;
    public static final int Label_Fill_Small = 2131820849;
    public static final int Label_Mid = 2131820850;
    public static final int Label_Small = 2131820851;
    /**
     * NavPage jumps to 2131820914 from the 2131820851 on the line before, so the 62 values
     * 2131820852 to 2131820913 are not named in this class. PlaceHolder and PlaceHolder_Tips
     * continue at 2131820915 and 2131820916.
     */
    public static final int NavPage = 2131820914;
    public static final int PlaceHolder = 2131820915;
    public static final int PlaceHolder_Tips = 2131820916;
    /**
     * The Platform_ names take 2131820917 to 2131820930 over fourteen lines, one step per line
     * with no swaps.
     */
    public static final int Platform_AppCompat = 2131820917;
    public static final int Platform_AppCompat_Light = 2131820918;
    public static final int Platform_MaterialComponents = 2131820919;
    public static final int Platform_MaterialComponents_Dialog = 2131820920;
    public static final int Platform_MaterialComponents_Light = 2131820921;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131820922;
    public static final int Platform_ThemeOverlay_AppCompat = 2131820923;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131820924;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131820925;
    public static final int Platform_V21_AppCompat = 2131820926;
    public static final int Platform_V21_AppCompat_Light = 2131820927;
    public static final int Platform_V25_AppCompat = 2131820928;
    public static final int Platform_V25_AppCompat_Light = 2131820929;
    public static final int Platform_Widget_AppCompat_Spinner = 2131820930;
    /**
     * RootFragmentCard 2131820931 and RootFragmentCard2 2131820932 are separate constants. A
     * caller that needs the second must name it, not add one to the first.
     */
    public static final int RootFragmentCard = 2131820931;
    public static final int RootFragmentCard2 = 2131820932;
    /**
     * The RtlOverlay_ names run from 2131820933 to 2131820947 over fifteen lines. The last value
     * belongs to SearchView_MagIcon, which is listed before the five Search_DropDown lines.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131820933;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131820934;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131820935;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131820936;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131820937;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131820938;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131820939;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131820940;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131820941;
    /**
     * SearchView_MagIcon holds 2131820947, while Search_DropDown and its four variants after it
     * hold 2131820942 to 2131820946.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820947;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820942;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820943;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820944;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820945;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820946;
    /**
     * The two RtlUnderlay names take 2131820948 and 2131820949. The SearchBar group follows at
     * 2131820950.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820948;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820949;
    /**
     * SearchBar to SearchBar_Search_Clear take 2131820950 to 2131820954. SettingsItem
     * (2131820955), the Suggestion names (2131820956 to 2131820960) and TabLayout (2131820961)
     * continue without gaps.
     */
    public static final int SearchBar = 2131820950;
    public static final int SearchBar_Edit = 2131820951;
    public static final int SearchBar_Label = 2131820952;
    public static final int SearchBar_Search = 2131820953;
    public static final int SearchBar_Search_Clear = 2131820954;
    public static final int SettingsItem = 2131820955;
    public static final int SuggestionHeader = 2131820956;
    public static final int SuggestionItem = 2131820957;
    public static final int SuggestionItem_Preview = 2131820958;
    public static final int SuggestionItem_Title = 2131820959;
    public static final int SuggestionRecycler = 2131820960;
    public static final int TabLayout = 2131820961;
    /**
     * TextAppearance_AppCompat to TextAppearance_AppCompat_Widget_TextView_SpinnerItem take
     * 2131820962 to 2131821009, again 48 lines on 48 consecutive values. Passing from 2131820999
     * to 2131821000 on the Widget_Button line is only a normal step of one.
     */
    public static final int TextAppearance_AppCompat = 2131820962;
    public static final int TextAppearance_AppCompat_Body1 = 2131820963;
    public static final int TextAppearance_AppCompat_Body2 = 2131820964;
    public static final int TextAppearance_AppCompat_Button = 2131820965;
    public static final int TextAppearance_AppCompat_Caption = 2131820966;
    public static final int TextAppearance_AppCompat_Display1 = 2131820967;
    public static final int TextAppearance_AppCompat_Display2 = 2131820968;
    public static final int TextAppearance_AppCompat_Display3 = 2131820969;
    public static final int TextAppearance_AppCompat_Display4 = 2131820970;
    public static final int TextAppearance_AppCompat_Headline = 2131820971;
    public static final int TextAppearance_AppCompat_Inverse = 2131820972;
    public static final int TextAppearance_AppCompat_Large = 2131820973;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131820974;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131820975;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131820976;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131820977;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131820978;
    public static final int TextAppearance_AppCompat_Medium = 2131820979;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131820980;
    public static final int TextAppearance_AppCompat_Menu = 2131820981;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131820982;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131820983;
    public static final int TextAppearance_AppCompat_Small = 2131820984;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131820985;
    public static final int TextAppearance_AppCompat_Subhead = 2131820986;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131820987;
    public static final int TextAppearance_AppCompat_Title = 2131820988;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131820989;
    public static final int TextAppearance_AppCompat_Tooltip = 2131820990;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131820991;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131820992;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131820993;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131820994;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131820995;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131820996;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131820997;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131820998;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131820999;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131821000;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131821001;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131821002;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131821003;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131821004;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131821005;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131821006;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131821007;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131821008;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131821009;
    /**
     * The ten Compat_Notification names take 2131821010 to 2131821019. The eight Design names that
     * follow take 2131821020 to 2131821027.
     */
    public static final int TextAppearance_Compat_Notification = 2131821010;
    public static final int TextAppearance_Compat_Notification_Info = 2131821011;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131821012;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131821013;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131821014;
    public static final int TextAppearance_Compat_Notification_Media = 2131821015;
    public static final int TextAppearance_Compat_Notification_Time = 2131821016;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131821017;
    public static final int TextAppearance_Compat_Notification_Title = 2131821018;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131821019;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131821020;
    public static final int TextAppearance_Design_Counter = 2131821021;
    public static final int TextAppearance_Design_Counter_Overflow = 2131821022;
    public static final int TextAppearance_Design_Error = 2131821023;
    public static final int TextAppearance_Design_HelperText = 2131821024;
    public static final int TextAppearance_Design_Hint = 2131821025;
    public static final int TextAppearance_Design_Snackbar_Message = 2131821026;
    public static final int TextAppearance_Design_Tab = 2131821027;
    /**
     * The MaterialComponents text names take 2131821028 to 2131821042. The three Widget_AppCompat
     * text lines after them end this run at 2131821045.
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 2131821028;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131821029;
    public static final int TextAppearance_MaterialComponents_Button = 2131821030;
    public static final int TextAppearance_MaterialComponents_Caption = 2131821031;
    public static final int TextAppearance_MaterialComponents_Chip = 2131821032;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131821033;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131821034;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131821035;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131821036;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131821037;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131821038;
    public static final int TextAppearance_MaterialComponents_Overline = 2131821039;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131821040;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131821041;
    public static final int TextAppearance_MaterialComponents_Tab = 2131821042;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131821043;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131821044;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131821045;
    /**
     * Theme_AppCompat starts at 2131821046, one after the 2131821045 on the line before.
     */
    public static final int Theme_AppCompat = 2131821046;
    public static final int Theme_AppCompat_CompactMenu = 2131821047;
    /**
     * In the DayNight group, DialogWhenLarge (2131821053) is listed before Dialog_Alert
     * (2131821051) and Dialog_MinWidth (2131821052), the same swap as in the Base themes.
     */
    public static final int Theme_AppCompat_DayNight = 2131821048;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131821049;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131821050;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131821053;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131821051;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131821052;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131821054;
    public static final int Theme_AppCompat_Dialog = 2131821055;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131821058;
    public static final int Theme_AppCompat_Dialog_Alert = 2131821056;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131821057;
    public static final int Theme_AppCompat_Light = 2131821059;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131821060;
    public static final int Theme_AppCompat_Light_Dialog = 2131821061;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131821064;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131821062;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131821063;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131821065;
    public static final int Theme_AppCompat_NoActionBar = 2131821066;
    /**
     * The six Theme_Design names run in line order from 2131821067 to 2131821072.
     */
    public static final int Theme_Design = 2131821067;
    public static final int Theme_Design_BottomSheetDialog = 2131821068;
    public static final int Theme_Design_Light = 2131821069;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131821070;
    public static final int Theme_Design_Light_NoActionBar = 2131821071;
    public static final int Theme_Design_NoActionBar = 2131821072;
    /**
     * Theme_MaterialComponents runs from 2131821073 to NoActionBar_Bridge at 2131821093. Inside
     * it, DialogWhenLarge (2131821080) and Light_DialogWhenLarge (2131821089) each sit above the
     * Dialog_Alert and Dialog_MinWidth lines listed after them.
     */
    public static final int Theme_MaterialComponents = 2131821073;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131821074;
    public static final int Theme_MaterialComponents_Bridge = 2131821075;
    public static final int Theme_MaterialComponents_CompactMenu = 2131821076;
    public static final int Theme_MaterialComponents_Dialog = 2131821077;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131821080;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131821078;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131821079;
    public static final int Theme_MaterialComponents_Light = 2131821081;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131821082;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131821083;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131821084;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131821085;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131821086;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131821089;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131821087;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131821088;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131821090;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131821091;
    public static final int Theme_MaterialComponents_NoActionBar = 2131821092;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131821093;
    /**
     * ThemeOverlay_ continues at 2131821094, after every Theme_ value above. This matches the
     * ordering of the plain Base_ overlays, unlike the V14, V21 and V7 groups.
     */
    public static final int ThemeOverlay_AppCompat = 2131821094;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131821095;
    public static final int ThemeOverlay_AppCompat_Dark = 2131821096;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131821097;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131821098;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131821099;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131821100;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131821101;
    public static final int ThemeOverlay_AppCompat_Light = 2131821102;
    public static final int ThemeOverlay_MaterialComponents = 2131821103;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131821104;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131821105;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131821106;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131821107;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131821108;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131821109;
    /**
     * The four TextInputEditText overlay variants take 2131821110 to 2131821114. That ends the
     * ThemeOverlay_ run just before Toast at 2131821115.
     */
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131821110;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131821111;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821112;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131821113;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821114;
    /**
     * Toast 2131821115 and Toast_Dialog 2131821116 come directly after the overlays.
     */
    public static final int Toast = 2131821115;
    public static final int Toast_Dialog = 2131821116;
    /**
     * TombstoneItem holds 2131821117. The next name, TombstoneItem_GroupTitle, holds 2131821120,
     * so 2131821118 and 2131821119 have no name in this class.
     */
    public static final int TombstoneItem = 2131821117;
    public static final int TombstoneItem_GroupTitle = 2131821120;
    public static final int TombstoneItem_Preview = 2131821121;
    /**
     * The Stele names take 2131821122 to 2131821124 and the Volume names take 2131821126 to
     * 2131821128. TombstoneItem_Title sits between them on 2131821125.
     */
    public static final int TombstoneItem_Stele = 2131821122;
    public static final int TombstoneItem_Stele_Preview = 2131821123;
    public static final int TombstoneItem_Stele_Title = 2131821124;
    public static final int TombstoneItem_Title = 2131821125;
    public static final int TombstoneItem_Volume = 2131821126;
    public static final int TombstoneItem_Volume_Preview = 2131821127;
    public static final int TombstoneItem_Volume_Title = 2131821128;
    /**
     * Toolbar_Style_Layout is 2131821130, one value past the gap after TombstoneItem_Volume_Title
     * at 2131821128; 2131821129 has no name here.
     */
    public static final int Toolbar_Style_Layout = 2131821130;
    public static final int Toolbar_Style_Title = 2131821131;
    public static final int Toolbar_TextAppearance_Black = 2131821132;
    /**
     * Widget_AppCompat_ runs from 2131821133 to Widget_AppCompat_Toolbar_Button_Navigation at
     * 2131821205. The only swap in the run is the ButtonBar pair.
     */
    public static final int Widget_AppCompat_ActionBar = 2131821133;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131821134;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131821135;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131821136;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131821137;
    public static final int Widget_AppCompat_ActionButton = 2131821138;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131821139;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131821140;
    public static final int Widget_AppCompat_ActionMode = 2131821141;
    public static final int Widget_AppCompat_ActivityChooserView = 2131821142;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131821143;
    public static final int Widget_AppCompat_Button = 2131821144;
    /**
     * ButtonBar 2131821150 and ButtonBar_AlertDialog 2131821151 are listed before the Button_
     * variants, which hold 2131821145 to 2131821149, as in the Base_ widgets.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131821150;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131821151;
    public static final int Widget_AppCompat_Button_Borderless = 2131821145;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131821146;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131821147;
    public static final int Widget_AppCompat_Button_Colored = 2131821148;
    public static final int Widget_AppCompat_Button_Small = 2131821149;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131821152;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131821153;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131821154;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131821155;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131821156;
    public static final int Widget_AppCompat_EditText = 2131821157;
    public static final int Widget_AppCompat_ImageButton = 2131821158;
    /**
     * The Light_ widget names take 2131821159 to 2131821180 in line order, including the Inverse
     * variants. The Base_ widget set has no counterpart for some of these, such as
     * Light_ActionBar_Solid_Inverse.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131821159;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131821160;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131821161;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131821162;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131821163;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131821164;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131821165;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131821166;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131821167;
    public static final int Widget_AppCompat_Light_ActionButton = 2131821168;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131821169;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131821170;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131821171;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131821172;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131821173;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131821174;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131821175;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131821176;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131821177;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131821178;
    public static final int Widget_AppCompat_Light_SearchView = 2131821179;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131821180;
    public static final int Widget_AppCompat_ListMenuView = 2131821181;
    public static final int Widget_AppCompat_ListPopupWindow = 2131821182;
    public static final int Widget_AppCompat_ListView = 2131821183;
    public static final int Widget_AppCompat_ListView_DropDown = 2131821184;
    public static final int Widget_AppCompat_ListView_Menu = 2131821185;
    public static final int Widget_AppCompat_PopupMenu = 2131821186;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131821187;
    public static final int Widget_AppCompat_PopupWindow = 2131821188;
    public static final int Widget_AppCompat_ProgressBar = 2131821189;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131821190;
    public static final int Widget_AppCompat_RatingBar = 2131821191;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131821192;
    public static final int Widget_AppCompat_RatingBar_Small = 2131821193;
    public static final int Widget_AppCompat_SearchView = 2131821194;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131821195;
    public static final int Widget_AppCompat_SeekBar = 2131821196;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131821197;
    public static final int Widget_AppCompat_Spinner = 2131821198;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131821199;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131821200;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131821201;
    public static final int Widget_AppCompat_TextView = 2131821202;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131821203;
    public static final int Widget_AppCompat_Toolbar = 2131821204;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131821205;
    /**
     * The two Widget_Compat names (2131821206 and 2131821207) and the ten Widget_Design names
     * (2131821208 to 2131821217) continue in step.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131821206;
    public static final int Widget_Compat_NotificationActionText = 2131821207;
    public static final int Widget_Design_AppBarLayout = 2131821208;
    public static final int Widget_Design_BottomNavigationView = 2131821209;
    public static final int Widget_Design_BottomSheet_Modal = 2131821210;
    public static final int Widget_Design_CollapsingToolbar = 2131821211;
    public static final int Widget_Design_FloatingActionButton = 2131821212;
    public static final int Widget_Design_NavigationView = 2131821213;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131821214;
    public static final int Widget_Design_Snackbar = 2131821215;
    public static final int Widget_Design_TabLayout = 2131821216;
    public static final int Widget_Design_TextInputLayout = 2131821217;
    /**
     * Widget_MaterialComponents_ runs from 2131821218 to Widget_MaterialComponents_Toolbar at
     * 2131821253 in line order, with no gaps.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 2131821218;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131821219;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131821220;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131821221;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131821222;
    public static final int Widget_MaterialComponents_Button = 2131821223;
    public static final int Widget_MaterialComponents_Button_Icon = 2131821224;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131821225;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131821226;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131821227;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131821228;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131821229;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131821230;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131821231;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131821232;
    public static final int Widget_MaterialComponents_CardView = 2131821233;
    public static final int Widget_MaterialComponents_Chip_Action = 2131821234;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131821235;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131821236;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131821237;
    public static final int Widget_MaterialComponents_ChipGroup = 2131821238;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131821239;
    public static final int Widget_MaterialComponents_NavigationView = 2131821240;
    public static final int Widget_MaterialComponents_Snackbar = 2131821241;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131821242;
    public static final int Widget_MaterialComponents_TabLayout = 2131821243;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131821244;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131821245;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821246;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131821247;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821248;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131821249;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131821250;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131821251;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131821252;
    public static final int Widget_MaterialComponents_Toolbar = 2131821253;
    /**
     * Widget_Support_CoordinatorLayout, at 2131821254, is the last name that starts with a capital
     * letter. The lower-case names below start at 2131821255.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131821254;
    /**
     * custom_dialog2 holds 2131821255. The next line, movement_quick_icon, is 2131821261, so
     * 2131821256 to 2131821260 have no name here.
     */
    public static final int custom_dialog2 = 2131821255;
    public static final int movement_quick_icon = 2131821261;
    public static final int movement_quick_icon_like = 2131821262;
    public static final int movement_quick_tv = 2131821263;
    /**
     * The two picker_view names take 2131821264 and 2131821265. The next value, 2131821266, is not
     * written on this part of the list; the static block assigns it to setword_bg_Dialog.
     */
    public static final int picker_view_scale_anim = 2131821264;
    public static final int picker_view_slide_anim = 2131821265;
    /**
     * This field has no initializer, so only the static block sets it, to 2131821266, which fills
     * the slot between 2131821265 and 2131821267. Callers read it at run time, which needs
     * StyleIds to be initialised. It cannot serve as a switch case label or an annotation element
     * value, and a change in the static block reaches callers without recompiling them.
     */
    public static final int setword_bg_Dialog;
    /**
     * setword_bottom_style and the five setword_dialog_sel_bottom lines take 2131821267 to
     * 2131821272 in line order.
     */
    public static final int setword_bottom_style = 2131821267;
    public static final int setword_dialog_sel_bottom_c_tv_style = 2131821268;
    public static final int setword_dialog_sel_bottom_cancel_iv_style = 2131821269;
    public static final int setword_dialog_sel_bottom_ruler_style = 2131821270;
    public static final int setword_dialog_sel_bottom_style = 2131821271;
    public static final int setword_dialog_sel_bottom_sure_tv_style = 2131821272;
    /**
     * Like setword_bg_Dialog, this field has no initializer; the static block assigns it
     * 2131821273, between the 2131821272 on the line before and the 2131821274 on the line after.
     * The same limits on case labels and annotation values apply.
     */
    public static final int setword_flowDialog;
    public static final int setword_no_bg_Dialog = 2131821274;
    public static final int setword_search_common_style = 2131821275;
    public static final int setword_title_tv = 2131821276;
    /**
     * The six ucrop_ names take 2131821277 to 2131821282 in line order. They follow
     * setword_title_tv at 2131821276.
     */
    public static final int ucrop_ImageViewWidgetIcon = 2131821277;
    public static final int ucrop_TextViewCropAspectRatio = 2131821278;
    public static final int ucrop_TextViewWidget = 2131821279;
    public static final int ucrop_TextViewWidgetText = 2131821280;
    public static final int ucrop_WrapperIconState = 2131821281;
    /**
     * This is the last field, at 2131821282, and 2131821282 minus the first value 2131820544 is
     * 738. That leaves 15662365 below Integer.MAX_VALUE (2147483647), so adding small offsets to
     * these ints does not overflow.
     */
    public static final int ucrop_WrapperRotateButton = 2131821282;

    // Assigned at class initialisation, so these two are not compile-time constants.
    static {
        // Java requires a blank static final to be assigned exactly once during class
        // initialisation. Removing this line or adding a second assignment to setword_bg_Dialog is
        // a compile error.
        setword_bg_Dialog = 2131821266;
        // Neither assignment reads the other field, so the two lines can be swapped. Until this
        // block runs, both fields read as 0, but no other initializer in the class reads them.
        setword_flowDialog = 2131821273;
    }
}
