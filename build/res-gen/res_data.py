# -*- coding: utf-8 -*-
"""Hand-written resource data for values_gen.py (texts, arrays, styles, styleables, menus...).
Everything here is read from how the Java code uses each resource (see the comments)."""
import struct

from res_strings import STRINGS  # noqa: F401
from res_arrays import ARRAYS, EXTRA_DRAWABLES  # noqa: F401

# ------------------------------------------------------------------ colors
# Names that carry their hex value (color_ff9537, tv333333, black_191f25, color_b3282828 = ARGB)
# are derived from the name; the rest are here.
COLORS = {
    'colorPrimary': '#2a8eff',
    'colorPrimaryDark': '#1f78dc',
    'colorAccent': '#fe943e',
    'GreyWhite': '#f5f5f5',
    'auxiliaryTextColor': '#666666',
    'backgroundColorPrimary': '#f6f6f6',
    'bg_blue_4': '#2a8eff',
    'bg_btn_orange': '#ff9537',
    'bg_title_blue_4': '#3396fb',
    'black': '#000000',
    'blue': '#2a8eff',
    'blue_dan_4': '#e5f1ff',
    'checked_category': '#2a8eff',
    'color_1': '#2a8eff',
    'color_5': '#e7e7e7',
    'color_666': '#666666',
    'color_task_user_name': '#3396fb',
    'cust_type_tag_1': '#fe943e',
    'cust_type_tag_2': '#2a8eff',
    'cust_type_tag_3': '#19bc85',
    'cust_type_tag_4': '#f54732',
    'cust_type_tag_5': '#849aae',
    'customer_take_look': '#19bc85',
    'default_category_bg': '#f2f2f2',
    'dialog_text_positive': '#2a8eff',
    'dividerColorPrimary': '#e7e7e7',
    'gray7': '#777777',
    'gray_4': '#999999',
    'gray_ededee': '#ededee',
    'greenColorPrimary': '#19bc85',
    'highlightColorPrimary': '#fe943e',
    'highlightTextColor': '#fe943e',
    'house_choose': '#2a8eff',
    'house_lock_color': '#f54732',
    'house_maintext_color_hint_4_0': '#bbbbbb',
    'house_unlock_color': '#19bc85',
    'im_choice_btn_background': '#2a8eff',
    'im_font_color_text_hint': '#999999',
    'im_lable_gray': '#cccccc',
    'im_search_text': '#333333',
    'im_text_gray': '#999999',
    'instament_position_button': '#2a8eff',
    'labelTextColor': '#999999',
    'light_gray_4': '#f2f2f2',
    'lignt_blue': '#8ec5ff',
    'lucky_money_bg_gray': '#f5f5f5',
    'lucky_money_red': '#e84f3d',
    'lucky_money_text_black': '#333333',
    'lucky_money_text_gray': '#999999',
    'map_tips': '#333333',
    'minisec_title_bidding': '#fe943e',
    'minisec_top_defualt': '#333333',
    'new_house_count': '#fe943e',
    'new_house_count_des': '#999999',
    'new_house_detail_price': '#f54732',
    'new_house_detail_status': '#19bc85',
    'orange': '#ff9537',
    'percent_circle_fullcolor': '#ff9537',
    'percent_circle_graycolor': '#e7e7e7',
    'percent_circle_nomalcolor': '#2a8eff',
    'percent_circle_thirdtextcolor': '#999999',
    'pr_consulting_normal': '#666666',
    'praise_item_selector_default': '#f2f2f2',
    'progress_follow_up': '#2a8eff',
    'record_time_line_tint_color': '#cccccc',
    'red': '#ff0000',
    'ripple': '#1f000000',
    'score_color': '#fe943e',
    'select_region_checked_bg': '#e5f1ff',
    'select_region_checked_tv': '#2a8eff',
    'select_region_unchecked_bg': '#f5f5f5',
    'select_region_unchecked_tv': '#333333',
    'soso_house_list_gray': '#999999',
    'soso_house_list_gray_default': '#cccccc',
    'soso_intro_system': '#666666',
    'soso_surplus_times': '#fe943e',
    'tag_cooperation': '#fe943e',
    'tag_have_the_key': '#19bc85',
    'tag_house_status': '#2a8eff',
    'tag_house_text': '#849aae',
    'tag_uu_text': '#f54732',
    'tipsTextColor': '#a3a5a8',
    'titleTextColor': '#191f25',
    'title_black': '#191f25',
    'touming_white_4': '#80ffffff',
    'transparent': '#00000000',
    'unchecked_category': '#666666',
    'vertify_error_red': '#f54732',
    'warningColorPrimary': '#f54732',
    'white': '#ffffff',
    'whiteColorPrimary': '#ffffff',
    'white_4': '#ffffff',
    'aliyun_defalut_primary_color_alpha40': '#6600c1de',
    'aliyun_editor_overlay_line': '#ffffff',
    'aliyun_qupai_transparent': '#00000000',
    'attendance_status_abnormal': '#f54732',
    'attendance_status_fieldwork': '#fe943e',
    'attendance_status_normal': '#19bc85',
}

DIMENS = {
    'grid_expected_size': '120dp',   # Matisse gridExpectedSize
    'padding_space': '10dp',         # GridSpacingItemDecoration spacing
}

INTEGERS = {
    'house_evaluate_input_max_length': 500,  # "%d/%d" counter of the evaluation text
    'house_evaluate_input_min_length': 10,   # minimum length when no server value
}

# ------------------------------------------------------------------ styles
_DIALOG = {
    'android:windowBackground': '@android:color/transparent',
    'android:windowNoTitle': 'true',
    'windowNoTitle': 'true',
    'android:windowIsFloating': 'true',
    'android:backgroundDimEnabled': 'true',
}
STYLES = {
    # frame.FrameActivity calls setSupportActionBar(toolbar_actionbar): the window must not have one.
    'AppTheme': ('Theme.AppCompat.Light.NoActionBar', {
        'colorPrimary': '@color/colorPrimary',
        'colorPrimaryDark': '@color/colorPrimaryDark',
        'colorAccent': '@color/colorAccent',
        'android:windowBackground': '@color/backgroundColorPrimary',
        'android:textColorPrimary': '@color/titleTextColor',
    }),
    # launcher / splash: no preview flash
    'AppTheme.Launcher': ('AppTheme', {'android:windowBackground': '@color/white'}),
    # activities that show as dialogs or with a see-through window
    'AppTheme.Translucent': ('AppTheme', {
        'android:windowIsTranslucent': 'true',
        'android:windowBackground': '@android:color/transparent',
        'android:windowNoTitle': 'true',
    }),
    'AppTheme.DialogActivity': ('Theme.AppCompat.Light.Dialog', {'windowNoTitle': 'true', 'windowActionBar': 'false'}),
    # DialogFragment.setStyle(STYLE_NO_TITLE, ...)
    'AlertDialogStyle': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'AlertDialogTopStyle': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG, **{'android:windowAnimationStyle': '@style/AnimTop'})),
    # PopupWindow.setAnimationStyle / Window.setWindowAnimations
    'AnimBottom': (None, {'android:windowEnterAnimation': '@anim/slide_in_bottom',
                          'android:windowExitAnimation': '@anim/slide_out_bottom'}),
    'AnimBottomAlpha': (None, {'android:windowEnterAnimation': '@anim/slide_in_bottom',
                               'android:windowExitAnimation': '@anim/slide_out_bottom'}),
    'AnimTop': (None, {'android:windowEnterAnimation': '@anim/slide_in_top',
                       'android:windowExitAnimation': '@anim/slide_out_top'}),
    'SelectMoreDialogAnim': (None, {'android:windowEnterAnimation': '@anim/slide_in_right',
                                    'android:windowExitAnimation': '@anim/slide_out_right'}),
    'dialog_bottom_style': (None, {'android:windowEnterAnimation': '@anim/slide_in_bottom',
                                   'android:windowExitAnimation': '@anim/slide_out_bottom'}),
    'popwindow_anim': (None, {'android:windowEnterAnimation': '@anim/house_list_select_popupwinow_enter_alpha',
                              'android:windowExitAnimation': '@anim/alpha_out_entrust'}),
    'social_pop_anim_work_circle': (None, {'android:windowEnterAnimation': '@anim/alpha_in_entrust',
                                           'android:windowExitAnimation': '@anim/alpha_out_entrust'}),
    # BottomMenuDialog / MapSelectDialog extend BottomSheetDialog
    'BottomSheetDialog': ('Theme.Design.Light.BottomSheetDialog', {
        'bottomSheetStyle': '@style/BottomSheetDialog.Sheet',
    }),
    'BottomSheetDialog.Sheet': ('Widget.Design.BottomSheet.Modal', {'android:background': '@android:color/transparent'}),
    # android.app.Dialog / AppCompatDialog subclasses: super(context, R.style.X)
    'CustomDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'DefaultDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'DefaultStyle': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'MyDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'NormalDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG, **{'android:backgroundDimEnabled': 'false'})),
    'Theme_DefaultDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'Theme_DefaultDialog_transparent': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG, **{'android:backgroundDimEnabled': 'false'})),
    'dialog_default_style': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG)),
    'FullViewDialog': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG, **{'android:windowIsFloating': 'false'})),
    'FullViewDialogBotton': ('Theme.AppCompat.Light.Dialog', dict(_DIALOG, **{
        'android:windowIsFloating': 'false',
        'android:windowAnimationStyle': '@style/AnimBottom'})),
    # TextView.setTextAppearance(context, R.style.tv_house_visiting_latest)
    'tv_house_visiting_latest': (None, {'android:textSize': '12sp', 'android:textColor': '@color/auxiliaryTextColor'}),
}

# ------------------------------------------------------------------ styleables
# (styleable, [(attr, format), ...]) in index order: the code reads most of them by literal index.
LIB_ATTRS_REUSED = set()
STYLEABLES = [
    ('AddLeadingItem', [('key_str', 'string'), ('textRight', 'boolean'), ('value_str', 'string')]),
    ('CommonKeyValueItem', [('key_str', 'string'), ('textRight', 'boolean'), ('value_str', 'string'),
                            ('icon_id', 'reference')]),
    ('AutoScrollViewPager', [('indicatorBottonMargin', 'dimension'), ('indicatorMargin', 'dimension'),
                             ('indicatorNormalDrawable', 'reference'), ('scrollPeriod', 'integer'),
                             ('indicatorSelectDrawable', 'reference')]),
    ('AutoWidthImageView', [('ratioType', 'integer')]),
    ('CodeView', [('drawableLeftShow', 'boolean')]),
    ('CommonShapeLayout', [('currCorner', 'dimension'), ('shapeNormalColor', 'color'), ('shapePressedColor', 'color'),
                           ('shapeStrokeColor', 'color'), ('shapeStrokeWidth', 'dimension')]),
    ('CompactStatusBar', [('circleDiameter', 'dimension'), ('defualtBgColor', 'color'),
                          ('defualtSubTitleColor', 'color'), ('defualtTextColor', 'color'),
                          ('defualtTitleColor', 'color'), ('finishBgColor', 'color'), ('finishTextColor', 'color'),
                          ('statusItemPadding', 'integer'), ('rankTextSize', 'dimension'), ('subTitletextSize', 'dimension'),
                          ('textFinishSubTitleColor', 'color'), ('textFinishTitleColor', 'color'),
                          ('titletextSize', 'dimension')]),
    ('CountDownAttribute', [('currentType', 'integer')]),
    ('CustomExpandRecyclerView', [('animateTime', 'integer'), ('animateDistance', 'integer')]),
    ('CustomerSeekBarForVoiceLog', [('valueTextSize', 'dimension')]),
    ('DashedPhotoView', [('dashBorderColor', 'color'), ('dashBorderType', 'dimension'), ('dashBorderWidth', 'dimension')]),
    ('ExpandTextView', [('showLines', 'integer')]),
    ('LimitEditView', [('limitMaxLength', 'integer')]),
    ('MaxHeightFlexLayout', [('flexMaxHeight', 'dimension')]),
    ('MoreTextStyle', [('moreText', 'string'), ('moreTextColor', 'color'), ('moreTextSize', 'dimension'),
                       ('moreMaxLine', 'integer')]),
    ('PlaceholderTextView', [('placeholderText', 'string')]),
    # named access only (R.styleable.RangeSelectView_x)
    ('RangeSelectView', [('graduation_text_size', 'dimension'), ('graduation_text_color', 'color'),
                         ('indicator_text_size', 'dimension'), ('indicator_text_color', 'color'),
                         ('graduation_text_space', 'dimension'), ('indicator_text_space', 'dimension'),
                         ('graduation_line_start_position', 'dimension'), ('graduation_line_end_position', 'dimension'),
                         ('graduation_line_top_offset', 'dimension'), ('graduation_line_bottom_offset', 'dimension'),
                         ('graduation_background_percentage_graduation', 'float'),
                         ('indicator_drawable', 'reference'), ('graduation_background', 'reference'),
                         ('graduation_line_color', 'color'), ('graduation_unit', 'string')]),
    # both by name and by index (0 circle size, 4 max progress, 6 word size, 9 centre text,
    # 12 type word size, 13 bottom title); roundCircleSize is read as float and as colour.
    ('RoundViewAttribute', [('roundCircleSize', 'float|color'), ('fullColor', 'color'), ('normalColor', 'color'),
                            ('firstTextColor', 'color'), ('endAngle', 'float'), ('secondTextColor', 'color'),
                            ('progressWordSize', 'float'), ('thirdTextColor', 'color'),
                            ('firstTextTrySize', 'color|integer'), ('centerText', 'string'),
                            ('secondTextTrySize', 'color|integer'), ('thirdTextTrySize', 'color|integer'),
                            ('typeWordSize', 'float'), ('bottomTitle', 'string')]),
    ('ScrollWidget', [('animateDuration', 'integer'), ('contentViewSrc', 'reference'), ('defualtHeight', 'dimension'),
                      ('defualtMinHeight', 'dimension'), ('maxTopDistance', 'dimension'),
                      ('needChangeHeightSrc', 'reference'), ('needMoveSrc', 'reference'), ('tabLayoutSrc', 'reference'),
                      ('scrollWidgetReserved', 'reference'), ('touchMoveSrc', 'reference')]),
    ('SpiderView', [('arvRadius', 'dimension'), ('baseValueColor', 'color'), ('spiderColor', 'color'),
                    ('spiderCount', 'integer'), ('spiderMaxValue', 'float'), ('spiderMinValue', 'float'),
                    ('spiderNum', 'integer'), ('spiderTextColor', 'color'), ('titleTextSize', 'dimension'),
                    ('textTipColor', 'color'), ('titleTipTextSize', 'dimension'), ('valueTextSizeSpider', 'dimension'),
                    ('valueTextColor', 'color')]),
    # 0 gray, 1 green/black, 2 text gray, 3 text green/black, 4 text size (int), 5 type
    ('StatusBar', [('statusGrayColor', 'color'), ('statusGreenColor', 'color'), ('statusTextGrayColor', 'color'),
                   ('statusTextGreenColor', 'color'), ('statusTextSize', 'integer'), ('statusType', 'string')]),
    ('UnitEditText', [('unitText', 'string'), ('maxEdtTextLength', 'integer')]),
]

# ------------------------------------------------------------------ drawables
# Forced kinds ('png', 'shape', 'selector') where the name-based guess is wrong.
DRAWABLE_KIND = {}
# Drawables written verbatim (body after the xml header).
DRAWABLE_XML = {}

EXTRA_MIPMAPS = ['ic_launcher', 'ic_launcher_round']

# ------------------------------------------------------------------ anims
_A = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def _translate(fx, tx, fy, ty, d=250, extra=''):
    return ('<translate %s\n    android:duration="%d"\n    android:fromXDelta="%s" android:toXDelta="%s"\n'
            '    android:fromYDelta="%s" android:toYDelta="%s"%s/>\n' % (_A, d, fx, tx, fy, ty, extra))


def _alpha(f, t, d=250):
    return '<alpha %s\n    android:duration="%d" android:fromAlpha="%s" android:toAlpha="%s"/>\n' % (_A, d, f, t)


ANIMS = {
    'activity_bottom_silent': _translate('0', '0', '0', '0', 300),
    'activity_no_anim': _alpha('1.0', '1.0', 0),
    'activity_out_bottom': _translate('0', '0', '0', '100%', 300),
    'activity_slide_in_bottom': _translate('0', '0', '100%', '0', 300),
    'alpha_in_entrust': _alpha('0.0', '1.0', 300),
    'alpha_out_entrust': _alpha('1.0', '0.0', 300),
    'dialog_loading_animation': ('<rotate %s\n    android:duration="1000" android:fromDegrees="0" android:toDegrees="360"\n'
                                 '    android:pivotX="50%%" android:pivotY="50%%" android:repeatCount="-1"\n'
                                 '    android:interpolator="@android:anim/linear_interpolator"/>\n' % _A),
    'house_list_select_popupwinow_enter_alpha': _alpha('0.0', '1.0', 200),
    'house_list_select_popupwinow_enter_anim': _translate('0', '0', '-100%', '0', 200),
    'rocket_anim': _translate('0', '0', '0', '-100%p', 800, '\n    android:fillAfter="true"'),
    'shot_anim_finish': _alpha('1.0', '0.0', 500),
    'slide_in_bottom': _translate('0', '0', '100%', '0', 250),
    'slide_out_bottom': _translate('0', '0', '0', '100%', 250),
    'slide_in_from_bottom': _translate('0', '0', '100%', '0', 250),
    'slide_in_top': _translate('0', '0', '-100%', '0', 250),
    'slide_out_top': _translate('0', '0', '0', '-100%', 250),
    'slide_in_right': _translate('100%', '0', '0', '0', 250),
    'slide_out_right': _translate('0', '100%', '0', '0', 250),
    'truehouseend': _alpha('0.0', '1.0', 300),
}

# ------------------------------------------------------------------ menus
# (id, title, icon, showAsAction); ids are the ones each activity's onOptionsItemSelected /
# findItem looks up.
_R = 'ifRoom'
MENUS = {
    'invente_enroll': [('invent_enroll', '修改', None, _R)],
    'menu_agent_edit': [('action_edit', '编辑', None, _R)],
    'menu_all_album': [('action_all', '全部', None, _R)],
    'menu_cancel': [('action_cancel', '作废', None, _R)],
    'menu_clear_work_cricle_message': [('action_clear', '清空', None, _R)],
    'menu_company_setting': [('action_house_register', '保存', None, _R)],
    'menu_confirm': [('action_confirm', '确定', None, _R)],
    'menu_create_vr': [('action_delete', '删除', None, _R)],
    'menu_delete': [('action_delete', '删除', None, _R)],
    'menu_delete_black': [('action_delete', '删除', '@drawable/icon_menu_delete_black', _R)],
    'menu_delete_white': [('action_delete', '删除', '@drawable/icon_menu_delete_white', _R)],
    'menu_employee_manage': [('action_manager', '管理', None, _R)],
    'menu_entrust_cancel': [('action_cancel', '取消委托', None, _R)],
    'menu_fafa_edit': [('action_fafa_edit', '编辑', None, _R)],
    'menu_fafa_setting': [('action_setting', '设置', None, _R)],
    'menu_house_register': [('action_house_register', '登记', None, _R), ('action_confirm', '确定', None, _R)],
    'menu_more': [('action_more', '更多', '@drawable/icon_menu_more', _R)],
    'menu_multi_img_share': [('action_multi_img_share', '分享', None, _R)],
    'menu_new_hosue_select': [('action_select', '确定', None, _R), ('action_select_build', '选择楼盘', None, _R)],
    'menu_out_apply': [('action_apply_out', '外出申请', None, _R), ('action_my', '我的', None, _R)],
    'menu_performance_delete': [('action_delete', '删除', None, _R)],
    'menu_poster_share': [('action_poster_share', '分享', '@drawable/icon_menu_share', _R)],
    'menu_release': [('action_release', '发布', None, _R)],
    'menu_remind_setting': [('action_im_setting', '设置', '@drawable/icon_menu_setting', _R)],
    'menu_rent_customer': [('action_rent_customer', '客服', None, _R)],
    'menu_rent_introduce': [('action_rent_introduce', '介绍', None, _R)],
    'menu_rent_manage': [('action_rent_manage', '管理', None, _R)],
    'menu_rent_ok': [('action_rent_ok', '完成', None, _R)],
    'menu_save': [('action_save', '保存', None, _R)],
    'menu_search_build': [('action_search_build', '搜索', '@drawable/icon_menu_search', _R)],
    'menu_setting': [('action_setting', '设置', '@drawable/icon_menu_setting', _R)],
    'menu_setting_white': [('action_coupon', '优惠券', None, _R), ('action_explain', '说明', None, _R)],
    'menu_share_and_collect': [('action_collect', '收藏', '@drawable/icon_menu_collect', _R),
                               ('action_share', '分享', '@drawable/icon_menu_share', _R)],
    'menu_share_house_register': [('action_share_house_register', '登记', None, _R)],
    'menu_sign_ensure': [('action_ensure', '确定', None, _R)],
    'menu_small_store_transein': [('action_small_store_transein', '转入', None, _R)],
    'menu_submit': [('action_submit', '提交', None, _R)],
    'menu_team_name': [('action_im_save', '保存', None, _R)],
    'menu_team_notice': [('action_im_notice', '发布', None, _R)],
    'menu_team_setting': [('action_im_setting', '设置', '@drawable/icon_menu_setting', _R)],
    'menu_test_coupons': [('action_discount', '核销', None, _R)],
    'menu_track_select_date': [('action_date', '日期', '@drawable/icon_menu_date', _R)],
    'menu_withdraw_deposit_doubt': [('action_doubt', '疑问', None, _R)],
    'menu_zalent': [('action_history', '历史', None, _R), ('action_share', '分享', '@drawable/icon_menu_share', _R)],
    # home.activity.MainActivity's BottomNavigationViewEx (menuIndex: item_home .. item_mine). The
    # middle tab has no title on purpose: MainActivity maps an empty title to the entrust tab.
    'menu_main_navigation': [('item_home', '首页', '@drawable/icon_tab_home', None),
                             ('item_message', '消息', '@drawable/icon_tab_message', None),
                             ('item_order', '', '@drawable/icon_tab_order', None),
                             ('item_iknown', '工作圈', '@drawable/icon_tab_work_circle', None),
                             ('item_mine', '我的', '@drawable/icon_tab_mine', None)],
}
EXTRA_DRAWABLES = list(EXTRA_DRAWABLES) + [
    'icon_menu_delete_black', 'icon_menu_delete_white', 'icon_menu_more', 'icon_menu_share', 'icon_menu_setting',
    'icon_menu_search', 'icon_menu_collect', 'icon_menu_date',
    'icon_tab_home', 'icon_tab_message', 'icon_tab_order', 'icon_tab_work_circle', 'icon_tab_mine',
    'ic_launcher',
]


# ------------------------------------------------------------------ raw
def _silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    data = b'\x80' * n  # 8-bit unsigned PCM silence
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVE' + b'fmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
            + b'data' + struct.pack('<I', n) + data)


RAWS = {
    # VideoRecorderActivity / VideoEditPresenter copy one to a cache file as background music
    'bg1': ('wav', _silent_wav), 'bg2': ('wav', _silent_wav), 'bg3': ('wav', _silent_wav),
    'bg4': ('wav', _silent_wav), 'bg5': ('wav', _silent_wav),
    # StepService loops it through openRawResourceFd (stored uncompressed: .wav)
    'no_sound': ('wav', lambda: _silent_wav(1000)),
    # EntrustListActivity: SoundPool.load
    'rocket': ('wav', _silent_wav),
}

# ------------------------------------------------------------------ xml
XMLS = {
    # utils.HftFileProvider, authority com.solvidor.datang.fileProvider (DownLoadApkService,
    # DownLoadApkUtil share an apk under external storage "/新版<app>/apk/").
    'file_paths': ('<paths xmlns:android="http://schemas.android.com/apk/res/android">\n'
                   '    <external-path name="external" path="."/>\n'
                   '    <external-files-path name="external_files" path="."/>\n'
                   '    <external-cache-path name="external_cache" path="."/>\n'
                   '    <files-path name="files" path="."/>\n'
                   '    <cache-path name="cache" path="."/>\n'
                   '</paths>\n'),
}

# ------------------------------------------------------------------ assets (src/main/assets)
import json as _json

_DYN = 'zshft://com.dynamic?targetActivity='


def _btn(bid, name, action_type, action, image=''):
    return {'btnId': str(bid), 'btnName': name, 'subName': '', 'btnImage': image, 'actionType': action_type,
            'action4Android': action, 'action4AndroidSubIndex': '', 'actionBuildId': '',
            'aNewHouseEditionForbid': False, 'fjdNeedReal': False, 'totalNum': '', 'spaceTime': '',
            'showReadTips': False}


# HomeFragment.getDefaultJson: the home grid shown before the server sends one (HomeModel).
# actionType "1": intent action com.solvidor.datang.<action4Android> (declared in the manifest);
# actionType "2": zshft://com.dynamic?targetActivity=<class>&<extra>=<value>[Integer...] (DynamicNavigationUtil).
HOME_JSON = {
    'topBtnList': [
        _btn(1, '房源', '2', _DYN + 'com.solvidor.datang.ui.module.house.activity.HouseListActivity'
             '&intent_params_house_case_type=1Integer'),
        _btn(2, '租房', '2', _DYN + 'com.solvidor.datang.ui.module.house.activity.HouseListActivity'
             '&intent_params_house_case_type=2Integer'),
        _btn(3, '客源', '2', _DYN + 'com.solvidor.datang.ui.module.customer.activity.CustomerListActivity'),
        _btn(4, '委托', '2', _DYN + 'com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity'),
    ],
    'centerBtnList': [
        _btn(11, '签到', '1', 'hftsoftapp.action.navigation.signin'),
        _btn(12, '考勤', '2', _DYN + 'com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity'),
        _btn(13, '拍视频', '1', 'hftsoftapp.action.navigation.videotake'),
        _btn(14, '任务提醒', '2', _DYN + 'com.solvidor.datang.ui.module.taskreview.activity.TaskRemindListActivity'),
    ],
    'bottomBtnList': [],
    'topBannerList': [],
    'entrustList': [],
    'buildList': [],
    'newBuildList': [],
    'fddTopBannerList': [],
    'refreshEntrustTime': 0,
}

# ChooseCityDialog: ProvinceCityModel {provinceList: [ProvinceBean {provinceId, provinceName,
# cityList: [CityBean {cityId, cityName}]}]} (Gson by field name).
_PROV = [
    ('四川', [('成都', 1), ('绵阳', 2), ('德阳', 3)]),
    ('重庆', [('重庆', 4)]),
    ('北京', [('北京', 5)]),
    ('上海', [('上海', 6)]),
    ('广东', [('广州', 7), ('深圳', 8), ('东莞', 9)]),
    ('浙江', [('杭州', 10), ('宁波', 11)]),
]
PROVINCE_CITY_JSON = {'provinceList': [
    {'provinceId': i + 1, 'provinceName': p, 'cityList': [{'cityId': cid, 'cityName': c, 'checked': False}
                                                          for c, cid in cs]}
    for i, (p, cs) in enumerate(_PROV)]}

ASSETS = {
    'homeJson.json': _json.dumps(HOME_JSON, ensure_ascii=False, indent=1) + '\n',
    'province_city_json.json': _json.dumps(PROVINCE_CITY_JSON, ensure_ascii=False, indent=1) + '\n',
    # EulaActivity2 loads file:///android_asset/didi_user_agreement.html
    'didi_user_agreement.html': ('<!DOCTYPE html>\n<html><head><meta charset="utf-8">'
                                 '<meta name="viewport" content="width=device-width, initial-scale=1">'
                                 '<title>用车服务协议</title></head>\n<body>\n<h3>用车服务协议</h3>\n'
                                 '<p>本协议说明公司为员工提供的用车服务的使用规则。使用用车服务即表示您同意本协议。</p>\n'
                                 '</body></html>\n'),
}
# LiveActivity watermarks: mark/video_mark_static.png and mark/video_mark_dynamic_0..22.png (PNG, decoded)
ASSET_PNGS = ['mark/video_mark_static.png'] + ['mark/video_mark_dynamic_%d.png' % i for i in range(23)]
