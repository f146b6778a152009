/*
 * Holds named int constants for style ids so other code can refer to a style by name instead of by
 * number. Every field except BusinessFlowDialog is given its value at its declaration, which makes
 * it a compile-time constant that the Java compiler copies into any code that reads it.
 * BusinessFlowDialog gets its value in the static block at the end, so reads of it go through this
 * class at run time. Fields are listed by the character codes of their names, not by value, so a
 * value cannot be worked out from its place in the list.
 */
package app.glide;

/**
 * Style resource ids.
 */
public final class StyleIds {
  /**
   * As a compile-time constant, this value is copied into each class compiled against it, so
   * changing a number here only reaches a caller once that caller is recompiled. The same holds
   * for every field with an initializer on its declaration line.
   */
  public static final int ActivityTranslucent = 2131820545;

  public static final int AlertDialog_AppCompat = 2131820546;

  public static final int AlertDialog_AppCompat_Light = 2131820547;

  public static final int Animation_AppCompat_Dialog = 2131820548;

  public static final int Animation_AppCompat_DropDownUp = 2131820549;

  public static final int Animation_AppCompat_Tooltip = 2131820550;

  public static final int Animation_Design_BottomSheetDialog = 2131820551;

  public static final int AppNaviBar = 2131820552;

  public static final int AppNaviBar_LeftIcon = 2131820553;

  public static final int AppNaviBar_RightIcon = 2131820554;

  public static final int AppNaviBar_Title = 2131820555;

  public static final int AppTheme = 2131820556;

  public static final int AppTheme_AppBarOverlay = 2131820557;

  public static final int AppTheme_NoActionBar = 2131820558;

  public static final int AppTheme_NoActionBar_PopupOverlay = 2131820559;

  public static final int AppTheme_NoActionBar_Preview = 2131820560;

  public static final int AppTheme_NoActionBar_SwipeBack = 2131820561;

  public static final int AppTheme_PopupOverlay = 2131820562;

  public static final int AppTitleBar = 2131820563;

  public static final int AppTitleBar_Title = 2131820564;

  public static final int AppTitleBar_Title_Edit = 2131820565;

  public static final int Base_AlertDialog_AppCompat = 2131820566;

  public static final int Base_AlertDialog_AppCompat_Light = 2131820567;

  public static final int Base_Animation_AppCompat_Dialog = 2131820568;

  public static final int Base_Animation_AppCompat_DropDownUp = 2131820569;

  public static final int Base_Animation_AppCompat_Tooltip = 2131820570;

  public static final int Base_CardView = 2131820571;

  /**
   * Names are sorted by character code, where 'B' (66) comes before '_' (95), so this field is
   * listed before Base_DialogWindowTitle_AppCompat. Its value, 2131820573, is one above that
   * field's 2131820572, so the list order and the value order disagree here.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131820573;

  /**
   * Declared after the Background entry above but holds the smaller value (2131820572 against
   * 2131820573), so code must not assume that later fields carry larger ids.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 2131820572;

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
   * 'O' (79) sorts before '_' (95), so the ThemeOverlay group comes ahead of the Base_Theme_
   * group. Its values start at 2131820653, while Base_Theme_AppCompat below holds 2131820622, so
   * the numbers jump backwards where the next group begins.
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
   * Starts the Base_Theme_ group at 2131820622, below the ThemeOverlay values just above it
   * (2131820653 to 2131820661).
   */
  public static final int Base_Theme_AppCompat = 2131820622;

  public static final int Base_Theme_AppCompat_CompactMenu = 2131820623;

  public static final int Base_Theme_AppCompat_Dialog = 2131820624;

  /**
   * 'W' (87) sorts before '_' (95), so this field is listed right after
   * Base_Theme_AppCompat_Dialog (2131820624) but holds 2131820628. The three Dialog_ fields below
   * hold 2131820625 to 2131820627.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131820628;

  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131820625;

  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131820626;

  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131820627;

  public static final int Base_Theme_AppCompat_Light = 2131820629;

  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131820630;

  public static final int Base_Theme_AppCompat_Light_Dialog = 2131820631;

  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131820635;

  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131820632;

  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131820633;

  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131820634;

  public static final int Base_Theme_MaterialComponents = 2131820636;

  public static final int Base_Theme_MaterialComponents_Bridge = 2131820637;

  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131820638;

  public static final int Base_Theme_MaterialComponents_Dialog = 2131820639;

  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131820643;

  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131820640;

  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131820641;

  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131820642;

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
   * Listed before the Base_V14_Theme_ fields for the same reason as the ThemeOverlay group above,
   * but holds 2131820669, which is above their range of 2131820662 to 2131820668.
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

  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131820675;

  public static final int Base_V21_Theme_AppCompat = 2131820671;

  public static final int Base_V21_Theme_AppCompat_Dialog = 2131820672;

  public static final int Base_V21_Theme_AppCompat_Light = 2131820673;

  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131820674;

  public static final int Base_V22_Theme_AppCompat = 2131820676;

  public static final int Base_V22_Theme_AppCompat_Light = 2131820677;

  public static final int Base_V23_Theme_AppCompat = 2131820678;

  public static final int Base_V23_Theme_AppCompat_Light = 2131820679;

  public static final int Base_V26_Theme_AppCompat = 2131820680;

  public static final int Base_V26_Theme_AppCompat_Light = 2131820681;

  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131820682;

  public static final int Base_V28_Theme_AppCompat = 2131820683;

  public static final int Base_V28_Theme_AppCompat_Light = 2131820684;

  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131820689;

  public static final int Base_V7_Theme_AppCompat = 2131820685;

  public static final int Base_V7_Theme_AppCompat_Dialog = 2131820686;

  public static final int Base_V7_Theme_AppCompat_Light = 2131820687;

  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131820688;

  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131820690;

  public static final int Base_V7_Widget_AppCompat_EditText = 2131820691;

  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131820692;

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
   * ButtonBar sorts before Button_ because 'B' (66) is below '_' (95). It holds 2131820710, while
   * the Button_ fields declared after it hold 2131820705 to 2131820709.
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

  public static final int Base_Widget_Design_TabLayout = 2131820751;

  public static final int Base_Widget_MaterialComponents_Chip = 2131820752;

  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131820753;

  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131820754;

  /**
   * No field in this class holds a value from 2131820755 to 2131820762, so the ids are not
   * contiguous. A reverse lookup from a number to a name in this class can miss.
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

  public static final int BottomDialog_TopAction = 2131820773;

  public static final int BottomDialog_TopAction_Cancel = 2131820774;

  public static final int BottomDialog_TopAction_Done = 2131820775;

  /**
   * The next value, 2131820777, is not given on a declaration line. It belongs to
   * BusinessFlowDialog, which is set in the static block at the end of the class.
   */
  public static final int BottomDialog_TopAction_TestContent = 2131820776;

  // Set in the static initializer, so it is not a compile-time constant.
  public static final int BusinessFlowDialog;

  /**
   * Holds 2131820778, but the next field, ButtonHollow, holds 2131820782, because ButtonHollow
   * sorts before Button_ and takes the ids after it. Button_Large, Button_Mid and Button_Small
   * further down hold 2131820779 to 2131820781.
   */
  public static final int Button = 2131820778;

  public static final int ButtonHollow = 2131820782;

  public static final int ButtonHollow_Large = 2131820783;

  public static final int ButtonHollow_Large_Ex = 2131820784;

  public static final int ButtonHollow_Mid = 2131820785;

  /**
   * No field in this class holds 2131820786, so this value is two above ButtonHollow_Mid's
   * 2131820785 and not one above.
   */
  public static final int ButtonHollow_Small = 2131820787;

  public static final int ButtonHollow_Sqr = 2131820788;

  public static final int ButtonHollow_Sqr_A = 2131820789;

  /**
   * Resumes the Button_ values at 2131820779 after the ButtonHollow block (2131820782 to
   * 2131820789), which was listed first.
   */
  public static final int Button_Large = 2131820779;

  public static final int Button_Mid = 2131820780;

  public static final int Button_Small = 2131820781;

  public static final int CalligraphyDialog = 2131820790;

  public static final int CardView = 2131820791;

  public static final int CardView_Dark = 2131820792;

  public static final int CardView_Light = 2131820793;

  public static final int Dialog = 2131820794;

  /**
   * Declared before the Dialog_ fields but holds 2131820815, above their range of 2131820795 to
   * 2131820814. 'A' (65) sorts before '_' (95) in the list, while the value order places the
   * Dialog_ fields first.
   */
  public static final int DialogAnimation = 2131820815;

  public static final int DialogItem = 2131820816;

  public static final int DialogItem_Split = 2131820817;

  public static final int DialogItem_Split_Bold = 2131820818;

  public static final int DialogItem_TextItem = 2131820819;

  public static final int DialogItem_TextItem_Cancel = 2131820820;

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
   * ItemContainer sorts before Item_ because 'C' (67) is below '_' (95). It holds 2131820812,
   * while the Item_ fields after it hold 2131820809 to 2131820811.
   */
  public static final int Dialog_List_ItemContainer = 2131820812;

  public static final int Dialog_List_Item_Icon = 2131820809;

  public static final int Dialog_List_Item_Sub = 2131820810;

  public static final int Dialog_List_Item_Text = 2131820811;

  public static final int Dialog_Msg = 2131820813;

  public static final int Dialog_Root = 2131820814;

  public static final int FragmentContainer = 2131820833;

  public static final int FragmentContent = 2131820834;

  public static final int FragmentContentNaviBar = 2131820835;

  public static final int FragmentContentNaviBar_Dark = 2131820836;

  public static final int FragmentContentNaviBar_White = 2131820837;

  public static final int HorizontalLine = 2131820838;

  public static final int IndexFragmentDescTv = 2131820839;

  public static final int IndexFragmentName = 2131820840;

  public static final int Label = 2131820845;

  public static final int Label_Fill = 2131820846;

  public static final int Label_Fill_Large = 2131820847;

  public static final int Label_Fill_Mid = 2131820848;

  public static final int Label_Fill_Small = 2131820849;

  public static final int Label_Mid = 2131820850;

  public static final int Label_Small = 2131820851;

  /**
   * Jumps from Label_Small's 2131820851 to 2131820915, and no field in this class holds a value
   * between them.
   */
  public static final int PlaceHolder = 2131820915;

  public static final int PlaceHolder_Tips = 2131820916;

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

  public static final int RootFragmentCard = 2131820931;

  public static final int RootFragmentCard2 = 2131820932;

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
   * SearchView sorts before Search_ because 'V' (86) is below '_' (95). It holds 2131820947, the
   * largest value in the RtlOverlay group, while the Search_DropDown fields after it hold
   * 2131820942 to 2131820946.
   */
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131820947;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131820942;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131820943;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131820944;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131820945;

  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131820946;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131820948;

  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131820949;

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
   * Again ThemeOverlay sorts before Theme_, so this block, which starts at 2131821094, is listed
   * ahead of Theme_AppCompat at 2131821046.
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

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131821110;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131821111;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131821112;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131821113;

  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131821114;

  /**
   * Starts the Theme_ block at 2131821046, lower than the ThemeOverlay values (2131821094 to
   * 2131821114) listed just above it.
   */
  public static final int Theme_AppCompat = 2131821046;

  public static final int Theme_AppCompat_CompactMenu = 2131821047;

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

  public static final int Theme_Design = 2131821067;

  public static final int Theme_Design_BottomSheetDialog = 2131821068;

  public static final int Theme_Design_Light = 2131821069;

  public static final int Theme_Design_Light_BottomSheetDialog = 2131821070;

  public static final int Theme_Design_Light_NoActionBar = 2131821071;

  public static final int Theme_Design_NoActionBar = 2131821072;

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

  public static final int Toast = 2131821115;

  public static final int Toast_Dialog = 2131821116;

  public static final int TombstoneItem = 2131821117;

  public static final int TombstoneItem_GroupTitle = 2131821120;

  public static final int TombstoneItem_Preview = 2131821121;

  public static final int TombstoneItem_Stele = 2131821122;

  public static final int TombstoneItem_Stele_Preview = 2131821123;

  public static final int TombstoneItem_Stele_Title = 2131821124;

  public static final int TombstoneItem_Title = 2131821125;

  public static final int TombstoneItem_Volume = 2131821126;

  public static final int TombstoneItem_Volume_Preview = 2131821127;

  public static final int TombstoneItem_Volume_Title = 2131821128;

  /**
   * No field in this class holds 2131821129, so this value is two above
   * TombstoneItem_Volume_Title's 2131821128.
   */
  public static final int Toolbar_Style_Layout = 2131821130;

  public static final int Toolbar_Style_Title = 2131821131;

  public static final int Toolbar_TextAppearance_Black = 2131821132;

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

  /**
   * ChipGroup sorts before Chip_ because 'G' (71) is below '_' (95). It holds 2131821238, while
   * the four Chip_ fields after it hold 2131821234 to 2131821237.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 2131821238;

  public static final int Widget_MaterialComponents_Chip_Action = 2131821234;

  public static final int Widget_MaterialComponents_Chip_Choice = 2131821235;

  public static final int Widget_MaterialComponents_Chip_Entry = 2131821236;

  public static final int Widget_MaterialComponents_Chip_Filter = 2131821237;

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

  public static final int Widget_Support_CoordinatorLayout = 2131821254;

  /**
   * Names starting with a lowercase letter come after every uppercase name, since 'm' (109) and
   * 'u' (117) are above every uppercase code. No field in this class holds 2131821255 to
   * 2131821260, so this value follows 2131821254 with a gap.
   */
  public static final int movement_quick_icon = 2131821261;

  public static final int movement_quick_icon_like = 2131821262;

  public static final int movement_quick_tv = 2131821263;

  /**
   * No field in this class holds 2131821264 to 2131821276, so the ucrop_ values start at
   * 2131821277.
   */
  public static final int ucrop_ImageViewWidgetIcon = 2131821277;

  public static final int ucrop_TextViewCropAspectRatio = 2131821278;

  public static final int ucrop_TextViewWidget = 2131821279;

  public static final int ucrop_TextViewWidgetText = 2131821280;

  public static final int ucrop_WrapperIconState = 2131821281;

  public static final int ucrop_WrapperRotateButton = 2131821282;

  static {
    // This is the only assignment to BusinessFlowDialog, and Java's rules for blank finals require
    // exactly one. Because the field is not a constant expression, it cannot be used as a switch
    // case label or an annotation value. Each read of it loads the field from this class and
    // triggers this class's initialization first, unlike the inlined fields above.
    BusinessFlowDialog = 2131820777;
  }
}
