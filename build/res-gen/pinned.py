"""The numeric resource ids the code uses as literals, with the names they get (pinned in
res/values/public.xml by gen_public.py). Names: the view the handler's class binds under that
value in its committed _ViewBinding (or, where the class has none, the view of that use in the
class's layout; the names keep aapt2's alphabetical order against the other ids the bindings
reveal). Drawables: the user photos shown for the pseudo-users and IM search results."""
PINNED_IDS = {  # value: (name, view type needed by the handler or None)
    2131296553: ('bt_show_loan_rate_view', None),     # GroupLoadFragment.clickStartCalculate
    2131296600: ('btn_cancel', None),                 # ChoiceDialog.cancel
    2131296613: ('btn_close', None),                  # CauseInputDialog.closeDialog
    2131296692: ('btn_next', None),                   # HouseRegistrationFragment.next
    2131296696: ('btn_ok', None),                     # UpgradeGlobalDialog.onViewClicked
    2131296698: ('btn_open_plus_vip', None),          # ChangeHouseBeansDialog.openPlusVip
    2131296750: ('btn_save', None),                   # CooperationBargainTrackActivity.onViewClicked
    2131296778: ('btn_submit', None),                 # CauseInputDialog.submit
    2131296822: ('buttonSendMessage', None),          # LeagueMessageListForWorkCircleFragment.sendMessage
    2131297422: ('edite_comment', None),              # LeagueMessageListForWorkCircleFragment.editeClick
    2131297783: ('ibn_close', None),                  # CenterConfirmDialog.close
    2131297802: ('ibtn_publish', None),               # LeagueMessageListForWorkCircleFragment.publish
    2131298043: ('img_emoj', None),                   # LeagueMessageListForWorkCircleFragment.clickEmoj
    2131298310: ('iv_back', None),                    # NewBuildStatisticsAndFddFragment.onClick
    2131298961: ('linear_content', None),             # PropertyBuildCheckWindow.onViewClicked
    2131299000: ('linear_house_building_block', None),  # SmallStoreSelectMoreDialog.onViewClicked
    2131299085: ('linear_search_build', None),        # SmallStoreSelectMoreDialog.onViewClicked
    2131299666: ('provident_business_rate_view', None),  # GroupLoadFragment.reservedFundsRateView
    2131299667: ('provident_fund_rate_view', None),   # GroupLoadFragment.providentFundRateView
    2131299791: ('recycleView', None),                # MessageInforActivity.touch
    2131300191: ('relative_send_vip_btn', None),      # ChangeHouseBeansDialog.navigateToVip
    2131300382: ('scroll_view', None),                # MessageInforActivity.touch
    2131300396: ('search_edit', None),                # IMSearchHistoryActivity.onTextChanged
    2131300981: ('tv_cancel', None),                  # UpgradeGlobalDialog.onViewClicked
    2131301155: ('tv_content', None),                 # UpgradeGlobalDialog.onViewClicked
    2131301274: ('tv_date', None),                    # CooperationBargainTrackActivity.onDateClick
    2131301527: ('tv_handle_people', None),           # HouseComplaintActivity.chooseHandlePeople
    2131301633: ('tv_house_lease_price_unit', None),  # CooperationBargainTrackActivity.selectPieceUnit
    2131301680: ('tv_house_title', None),             # HouseDetailIntroFragment.editHouseIntro
    2131302500: ('tv_repetition_offer', None),        # ManualReviewHintDialog.repetitionOffer
    2131302971: ('tv_title', None),                   # UpgradeGlobalDialog / LeagueMessageList...clickTitle
}
PINNED_DRAWABLES = {
    2131231974: 'icon_user_photo_public_plate',       # DataTransferPresenter: 公盘 (public listings) pseudo-user
    2131232326: 'icon_user_photo_im_default',         # IMSearchListAdapter: user without a photo
    2131232331: 'icon_user_photo_taobao_pool',        # DataTransferPresenter: 淘宝池 pseudo-user (with 公盘)
    2131233407: 'icon_user_photo_taobao_pool_public', # DataTransferPresenter: 淘宝池 pseudo-user (PUBLIC run model)
}
