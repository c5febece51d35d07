# -*- coding: utf-8 -*-
"""Arrays the code reads: name -> (kind, items), kind = string | integer | typed.
Display arrays and their *UpLoad / *_id twins are read by the same index: equal lengths."""


def S(*items):
    return ('string', list(items))


def I(*items):
    return ('integer', [str(i) for i in items])


# price rows of CustomerExclusiveEntrustInfoPresenter: one row per house type (1..5 rooms); the
# chosen label is split on "-" / "以上" / "以下" and each bound must end in 0.
def _sale_row(lo, hi_steps):
    pts = [lo] + hi_steps
    row = ['%d万以下' % pts[0]]
    row += ['%d-%d万' % (a, b) for a, b in zip(pts, pts[1:])]
    row.append('%d万以上' % pts[-1])
    return ('string', row)


def _lease_row(pts):
    row = ['%d元以下' % pts[0]]
    row += ['%d-%d元' % (a, b) for a, b in zip(pts, pts[1:])]
    row.append('%d元以上' % pts[-1])
    return ('string', row)


ARRAYS = {
    # HouseRegistrationActivity: tab titles = house usages; the LAST one is the "more" tab.
    'HouseRegistrationTab': S('住宅', '别墅', '商铺', '写字楼', '更多'),
    # choices of the "more" tab
    'HouseRegistrationMore': S('厂房', '仓库', '车库', '其他'),
    # MemberPresenter: labels in the order house, fk (房客), cust, dk (带看); at least four
    'HouseTypes': S('房源', '房勘', '客源', '带看'),
    # CompactListMoreDialog filter chips (display / upload pairs, entry 0 preselected)
    'accountsStatus': S('全部', '未结清', '已结清'),
    'accountsStatusUpload': S('', '0', '1'),
    'flowStatus': S('全部', '未开始', '进行中', '已完成'),
    'flowStatusUpload': S('', '0', '1', '2'),
    'taskStatus': S('全部', '待审核', '已通过', '未通过'),
    'taskStatusUpload': S('', '0', '1', '2'),
    # case type 2 drops the upload values "2" and "5"
    'compactPersion': S('全部', '我的', '本组', '本店', '本区', '本公司'),
    'compactPersionUpload': S('', '1', '2', '3', '4', '5'),
    # only upload value "13" starts checked
    'compactTime': S('今天', '本周', '本月', '近三个月', '近半年', '全部'),
    'compactUploadTime': S('1', '7', '30', '90', '180', '13'),
    'rentPayType': S('全部', '月付', '季付', '半年付', '年付'),
    'rentPayTypeName': S('', '1', '3', '6', '12'),
    # CustomersRegisterPresenter / HouseRegistrationDetailPresenter switch on these names
    'certificateTypeList': S('身份证', '护照', '军官证', '士兵证', '回乡证', '台胞证'),
    'phoneTypeList': S('手机', '座机', '境外'),
    'genderList': S('男', '女'),
    # AssessmentHouseActivity: position + 1 is sent (住宅 1, 别墅 2)
    'chooseuseWayAssess': S('住宅', '别墅'),
    # CustomerExclusiveEntrustInfoPresenter: house types and their ids (id 6 = six rooms and more)
    'claim_sale_array': S('一室', '两室', '三室', '四室', '五室', '五室以上'),
    'claim__sale_array_id': S('1', '2', '3', '4', '5', '6'),
    'decoration_array': S('毛坯', '简装', '中装', '精装', '豪装'),
    'decoration_array_id': S('1', '2', '3', '4', '5'),
    # obtainTypedArray(...).getColor(i, 0) for age, career, goal, ability (0..3)
    'customerTagBgColor': ('typed', ['#fff3e8', '#e5f1ff', '#e6f8f1', '#fdeceb']),
    'customerTagTxtColor': ('typed', ['#fe943e', '#2a8eff', '#19bc85', '#f54732']),
    # getIntArray: range pickers of the customer demand editor
    'customer_detail_edit_area': I(0, 50, 70, 90, 110, 130, 150, 200, 300),
    'customer_detail_edit_budget': I(0, 50, 80, 100, 150, 200, 300, 500, 1000),
    'customer_detail_rent_budget': I(0, 500, 1000, 1500, 2000, 3000, 5000, 8000, 10000),
    'customer_detail_edit_floor': I(0, 1, 3, 6, 10, 15, 20, 30),
    'customer_detail_edit_house_type': I(0, 1, 2, 3, 4, 5),
    # MaterialHeader.setColorSchemeColors(getIntArray)
    'google_colors': I(*[c - (1 << 32) for c in (0xff2a8eff, 0xff19bc85, 0xfffe943e, 0xfff54732)]),
    # EntrustBookStatusBar: two nodes
    'entrust_book_house': S('签署委托书', '委托完成'),
    # NewBuildCustStatusBar: five nodes (an "已" prefix is added to labels without one)
    'new_build_cust_status': S('报备', '带看', '认筹', '认购', '签约'),
    # entrust StatusBar: four nodes each
    'status_customer': S('发布委托', '预约带看', '带看', '成交'),
    'status_house': S('发布委托', '房勘', '转入系统', '成交'),
    'status_house_shift_before': S('发布委托', '房勘', '待转入', '成交'),
    # InstalmentStatusBar: five nodes
    'status_instalment': S('提交申请', '资料审核', '签约', '放款', '还款'),
    # HouseListSelectMoreDialog and friends (display / upload pairs, entry 0 checked)
    'houseLeaseDueDay': S('不限', '7天内到期', '15天内到期', '30天内到期', '已到期'),
    'houseLeaseDueDayUpLoad': S('', '7', '15', '30', '-1'),
    'houseLeaseType': S('不限', '整租', '合租'),
    'houseLeaseTypeUpLoad': S('', '1', '2'),
    'houseListTime': S('不限', '今天', '三天内', '一周内', '一个月内', '三个月内', '半年内'),
    'houseListTimeUpLoad': S('', '1', '3', '7', '30', '90', '180'),
    'houseTime': S('不限', '一周内', '一个月内', '三个月内', '半年内', '一年内'),
    'houseTimeUpLoad': S('', '7', '30', '90', '180', '365'),
    # non-direct-selling caseType 1 drops the last entry
    'houseSaleEntrust': S('不限', '独家委托', '普通委托', '限时委托', '无委托'),
    'houseSaleEntrustUpLoad': S('', '1', '2', '3', '0'),
    'houseSaleEntrustForFjd': S('不限', '独家委托', '普通委托', '无委托'),
    'houseSaleEntrustUpLoadForFjd': S('', '1', '2', '0'),
    'houseType': S('不限', '住宅', '别墅', '商铺', '写字楼', '厂房', '仓库', '车库'),
    'houseTypeUpLoad': S('', '1', '2', '3', '4', '5', '6', '7'),
    # FeedBackActivity: item 0 = 功能异常 (request type "1")
    'questionType': S('功能异常', '体验问题', '新功能建议', '其他'),
    'questionTypeUpload': S('1', '2', '3', '4'),
    # DynamicPriceUtil: entry 0 is the "no limit" label, then ascending boundaries in 元/㎡
    'newhouse_averagePriceRange_one': S('不限', '10000', '20000', '30000', '40000', '60000', '80000'),
    'newhouse_averagePriceRange_two': S('不限', '8000', '12000', '16000', '20000', '30000'),
    'newhouse_averagePriceRange_three': S('不限', '5000', '8000', '10000', '15000', '20000'),
    'newhouse_averagePriceRange_four': S('不限', '3000', '5000', '8000', '10000', '15000'),
    # SwipMonthPagerAdapter: the months of a year
    'pop_window_month': S(*['%d月' % m for m in range(1, 13)]),
    # StatisticalDetailActivity: six tabs
    'statistical_detail_tab_name': S('房源', '客源', '带看', '房勘', '跟进', '成交'),
    # take-look progress: label / value pairs (equal lengths; values compared to getDkCount())
    'take_see_progress_text': S('未带看', '带看1次', '带看2次', '带看3次及以上'),
    'take_see_progress_value': S('0', '1', '2', '3'),
    # JumpMapUtil: index 0 Tencent, 1 Baidu, 2 Amap
    'text_navigation': S('腾讯地图', '百度地图', '高德地图'),
    # time pickers
    'time_am_pm': S('上午', '下午'),
    'time_from00_24': S(*['%02d' % h for h in range(24)]),
    'time_from00_59': S(*['%02d' % m for m in range(60)]),
    'time_from00_24_half': S(*['%02d:%02d' % (h, m) for h in range(24) for m in (0, 30)]),
    'time_from6to22': S(*['%02d:00' % h for h in range(6, 23)]),
    # GrabSuccessfulDialog -> AnimationsContainer(resId, fps): frames as an <array> of drawables
    'loading_anim_house': ('typed', ['@drawable/loading_anim_house_%d' % i for i in range(4)]),
    'loading_anim_customer': ('typed', ['@drawable/loading_anim_customer_%d' % i for i in range(4)]),
}
EXTRA_DRAWABLES = ['loading_anim_house_%d' % i for i in range(4)] + ['loading_anim_customer_%d' % i for i in range(4)]

# lease / sale price rows per city level (1..4), five rows (house types 1..5)
_LEASE = {
    1: [[2000, 3000, 4000, 5000], [3000, 4000, 5000, 6000, 8000], [4000, 6000, 8000, 10000],
        [6000, 8000, 10000, 15000], [8000, 10000, 15000, 20000]],
    2: [[1000, 1500, 2000, 3000], [1500, 2000, 3000, 4000], [2000, 3000, 4000, 6000],
        [3000, 4000, 6000, 8000], [4000, 6000, 8000, 10000]],
    3: [[500, 800, 1000, 1500], [800, 1000, 1500, 2000], [1000, 1500, 2000, 3000],
        [1500, 2000, 3000, 4000], [2000, 3000, 4000, 5000]],
    4: [[300, 500, 800, 1000], [500, 800, 1000, 1500], [800, 1000, 1500, 2000],
        [1000, 1500, 2000, 3000], [1500, 2000, 3000, 4000]],
}
_SALE = {
    1: [[100, 150, 200, 300], [200, 300, 400, 500], [300, 400, 500, 600, 800],
        [400, 600, 800, 1000], [600, 800, 1000, 1500]],
    2: [[50, 80, 100, 150], [80, 100, 150, 200], [100, 150, 200, 300],
        [150, 200, 300, 400], [200, 300, 400, 500]],
    3: [[30, 50, 80, 100], [50, 80, 100, 150], [80, 100, 150, 200],
        [100, 150, 200, 300], [150, 200, 300, 400]],
    # level 4 reads the sale arrays without a level suffix
    4: [[20, 30, 50, 80], [30, 50, 80, 100], [50, 80, 100, 150],
        [80, 100, 150, 200], [100, 150, 200, 300]],
}
for _lvl, _rows in _LEASE.items():
    for _i, _pts in enumerate(_rows):
        ARRAYS['lease_rmb%d_array_%d' % (_i + 1, _lvl)] = _lease_row(_pts)
for _lvl, _rows in _SALE.items():
    for _i, _pts in enumerate(_rows):
        name = 'sale_rmb%d_array' % (_i + 1) if _lvl == 4 else 'sale_rmb%d_array_%d' % (_i + 1, _lvl)
        ARRAYS[name] = _sale_row(_pts[0], _pts[1:])
