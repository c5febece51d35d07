/*
 * Lets the logged-in agent set up coupon offers for sale and rent listings, creating new ones or
 * editing existing ones depending on an intent flag. onCreate wires the two toggle switches and
 * the two discount-type radio groups. It then loads the login archive and the coupon base info:
 * initRange fills the range selectors, switches, radio buttons and end dates from it, and
 * initUpdateRequestBody keeps the server bodies for later edits. Tapping an end-date label opens a
 * calendar pop-up that rewrites buyDate or rentDate. The commit button copies the widget state
 * into updateBody (saveOrUpdateCoupon) or createBody (createCouponAction); on success both paths
 * open the detail screen after 500 ms and finish, and the create path first messages every team in
 * the fetched team list.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CreateDiscountRequestBody;
import com.solvidor.datang.model.body.DiscountInfoBody;
import com.solvidor.datang.model.body.UpdateDiscountRequestBody;
import com.solvidor.datang.model.entity.DiscountBaseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.solvidor.datang.ui.module.im.extension.DiscountAttachment;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * 创建或编辑优惠券页面
 */
public class DiscountCreateOrEditActivity extends FrameActivity {
    /**
     * Intent extra key: true selects edit mode (save label, commit goes to updateDiscount), false
     * or absent selects create mode.
     */
    public static final String INTENT_PARAMETER_IS_EDIT = "intent_parameter_is_edit";
    /**
     * Sale-side widgets. The radio group chooses between a cash range selector and a rebate range
     * selector, and the listener in onCreate shows one and hides the other. The label shows the
     * chosen end date, and the checkbox switches sale coupons on or off.
     */
    @BindView(R.id.rbtn_cash_buy)
    RadioButton mRbtnCashBuy;
    @BindView(R.id.rbtn_rebate_buy)
    RadioButton mRbtnRebateBuy;
    @BindView(R.id.rg_buy)
    RadioGroup mRgBuy;
    @BindView(R.id.rsv_range_cash_buy)
    RangeSelectView mRsvRangeCashBuy;
    @BindView(R.id.rsv_range_discount_buy)
    RangeSelectView mRsvRangeDiscountBuy;
    @BindView(R.id.tv_period_buy)
    TextView mTvPeriodBuy;
    @BindView(R.id.switch_no_disturbing_buy)
    CheckBox mSwitchNoDisturbingBuy;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    /**
     * Rent-side counterparts of the sale widgets above, used the same way.
     */
    @BindView(R.id.rbtn_cash_rent)
    RadioButton mRbtnCashRent;
    @BindView(R.id.rbtn_rebate_rent)
    RadioButton mRbtnRebateRent;
    @BindView(R.id.rg_rent)
    RadioGroup mRgRent;
    @BindView(R.id.rsv_range_cash_rent)
    RangeSelectView mRsvRangeCashRent;
    @BindView(R.id.rsv_range_discount_rent)
    RangeSelectView mRsvRangeDiscountRent;
    @BindView(R.id.tv_period_rent)
    TextView mTvPeriodRent;
    @BindView(R.id.lin_date_choose_rent)
    LinearLayout mLinDateChooseRent;
    @BindView(R.id.switch_no_disturbing_rent)
    CheckBox mSwitchNoDisturbingRent;
    private SelectCalendarPopWindow calendarPopWindowBuyDate;//出售日历日期选择
    /**
     * Chosen end dates as {year, month, day}. Each stays null until initRange parses a valid end
     * date from the server, and until then the matching date label ignores taps.
     */
    private int[] buyDate;
    private int[] rentDate;
    private SelectCalendarPopWindow calendarPopWindowRentDate;//出租日期选择
    /**
     * Request bodies for the two commit paths. Both receive the archive id once the login archive
     * arrives. createBody is filled from the widgets in createDiscount; updateBody holds the
     * server's DiscountInfoBody objects set by initUpdateRequestBody.
     */
    private CreateDiscountRequestBody createBody = new CreateDiscountRequestBody();
    private UpdateDiscountRequestBody updateBody = new UpdateDiscountRequestBody();
    @Inject
    DiscountRepository repository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    /**
     * Last coupon info loaded from the server; sendMessage reads its team list and sends nothing
     * while this is null.
     */
    private DiscountBaseInfoModel mDiscountBaseInfoModel;
    private boolean isEdit;//是否编辑
    /**
     * Keep the first checked-change event of each switch silent, since that event is expected to
     * come from initRange setting the state. setChecked fires no event when the state does not
     * change, so initRange clears these flags itself in that case.
     */
    private boolean isFirstComeForSale = true;
    private boolean isFirstComeForRent = true;

    /**
     * Builds the launch intent; the isEdit value is read back in onCreate.
     */
    public static Intent navigationToDiscountCreateOrEditActivity(Context context, boolean isEdit) {
        Intent intent = new Intent(context, DiscountCreateOrEditActivity.class);
        intent.putExtra(INTENT_PARAMETER_IS_EDIT, isEdit);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discont);
        // Binding must follow setContentView so the @BindView fields resolve before the listeners
        // below use them.
        ButterKnife.bind(this);
        // Sale switch: after the first event it shows a toast for the new state, and turning it
        // off also nulls the sale info in createBody. The flag is cleared after every event, so
        // only the first one is silent.
        mSwitchNoDisturbingBuy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isFirstComeForSale) {
                if (isChecked) {
                    toast("您已开启优惠券发放，发放优惠等待专属门店客户吧");
                } else {
                    toast("您已关闭优惠券发放，经纪人将不能分享获客哦");
                    createBody.setBuyInfo(null);
                }
            }
            isFirstComeForSale = false;
        });
        // Rent switch: same handling as the sale switch, but clears the rent info in createBody.
        mSwitchNoDisturbingRent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isFirstComeForRent) {
                if (isChecked) {
                    toast("您已开启优惠券发放，发放优惠等待专属门店客户吧");
                } else {
                    toast("您已关闭优惠券发放，经纪人将不能分享获客哦");
                    createBody.setRentInfo(null);
                }
            }
            isFirstComeForRent = false;
        });
        // Rebate selected shows the rebate selector and hides the cash one; any other id does the
        // reverse. The check() calls in initRange trigger these listeners too.
        mRgBuy.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mRbtnRebateBuy.getId()) {
                mRsvRangeCashBuy.setVisibility(View.GONE);
                mRsvRangeDiscountBuy.setVisibility(View.VISIBLE);
            } else {
                mRsvRangeCashBuy.setVisibility(View.VISIBLE);
                mRsvRangeDiscountBuy.setVisibility(View.GONE);
            }
        });
        mRgRent.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == mRbtnRebateRent.getId()) {
                mRsvRangeCashRent.setVisibility(View.GONE);
                mRsvRangeDiscountRent.setVisibility(View.VISIBLE);
            } else {
                mRsvRangeCashRent.setVisibility(View.VISIBLE);
                mRsvRangeDiscountRent.setVisibility(View.GONE);
            }
        });
        // Copies the archive id into both bodies, then requests coupon base info for that id. The
        // inner request is bound to the activity lifecycle and shows the progress bar while in
        // flight.
        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    //经纪人ID
                    createBody.setArchiveId(archiveModel.getArchiveId());
                    updateBody.setArchiveId(archiveModel.getArchiveId());
                    //查询券 详情
                    repository.queryCouponBaseInfo(String.valueOf(archiveModel.getArchiveId()))
                            .compose(getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<DiscountBaseInfoModel>() {

                                @Override
                                protected void onStart() {
                                    super.onStart();
                                    showProgressBar();
                                }

                                @Override
                                public void onSuccess(DiscountBaseInfoModel m) {
                                    super.onSuccess(m);
                                    mDiscountBaseInfoModel = m;
                                    // initRange fills the widgets from the model, then
                                    // initUpdateRequestBody keeps the sale and rent bodies for an
                                    // edit commit.
                                    initRange(m);
                                    initUpdateRequestBody(m);
                                    dismissProgressBar();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissProgressBar();
                                }
                            });
                });
        // Edit mode only changes the button label here; the create or update choice is made at
        // commit time.
        isEdit = getIntent().getBooleanExtra(INTENT_PARAMETER_IS_EDIT, false);
        if (isEdit) {
            mBtnCommit.setText("保存");
        }
    }

    /**
     * A side the server did not return is left unset in updateBody, and updateDiscount skips a
     * side whose body is null.
     */
    private void initUpdateRequestBody(DiscountBaseInfoModel m) {
        DiscountInfoBody discountInfoBodyBuy = m.getBuyBaseInfo();
        if (discountInfoBodyBuy != null) {
            updateBody.setBuySaveCouponInfo(discountInfoBodyBuy);
        }
        DiscountInfoBody discountInfoBodyRent = m.getRentBaseInfo();
        if (discountInfoBodyRent != null) {
            updateBody.setRentSaveCouponInfo(discountInfoBodyRent);
        }
    }

    /**
     * Turns a {year, month, day} triple into text: type 1 gives yyyy-MM-dd for requests, any other
     * type gives yyyy.MM.dd for display. Parsing and formatting again zero-pads the fields, so
     * month 3 and day 5 come out as 03 and 05. Returns null for a null array, a length other than
     * 3, or a parse failure. SimpleDateFormat is lenient by default, so out-of-range fields roll
     * over instead of failing.
     */
    private String getParamDate(int[] date, int type) {
        String time = null;
        if (date != null && date.length == 3) {
            String d = null;
            SimpleDateFormat format;
            if (1 == type) {
                d = date[0] + "-" + date[1] + "-" + date[2];
                format = new SimpleDateFormat("yyyy-MM-dd");
            } else {
                d = date[0] + "." + date[1] + "." + date[2];
                format = new SimpleDateFormat("yyyy.MM.dd");
            }
            try {
                Date parse = format.parse(d);
                time = format.format(parse);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return time;
    }

    /**
     * For each side present in the model, this converts the string price and discount ranges to
     * int graduations and preselects the server's values. It sets the switch when openFlag is "1",
     * picks rebate when discountType is "1" and cash otherwise, and parses validEndDate as
     * yyyy-MM-dd into buyDate or rentDate. If the end date does not parse, the date array stays
     * null and the label cannot open the calendar.
     */
    private void initRange(DiscountBaseInfoModel m) {
        DiscountInfoBody discountInfoBodyBuy = m.getBuyBaseInfo();
        if (discountInfoBodyBuy != null) {
            String[] requires = discountInfoBodyBuy.getPriceRang();
            if (requires != null && requires.length > 0) {
                int[] ints = new int[requires.length];
                for (int i = 0; i < requires.length; i++) {
                    ints[i] = StringUtil.parseInteger(requires[i]);
                }
                mRsvRangeCashBuy.setInteger(true);
                mRsvRangeCashBuy.setFromDiscount(true);
                mRsvRangeCashBuy.setGraduations(ints);
                // The cash selector shows discountMoney and the rebate selector below shows
                // discountNum, the same fields the commit methods write for type "2" and type "1".
                mRsvRangeCashBuy.setBuiltSelectedNum(String.valueOf(discountInfoBodyBuy.getDiscountMoney()));
            }
            String[] strings = discountInfoBodyBuy.getDiscountRang();
            if (strings != null && strings.length > 0) {
                int[] ints = new int[strings.length];
                for (int i = 0; i < strings.length; i++) {
                    ints[i] = StringUtil.parseInteger(strings[i]);
                }
                mRsvRangeDiscountBuy.setGraduations(ints);
                mRsvRangeDiscountBuy.setInteger(true);
                mRsvRangeDiscountBuy.setBuiltSelectedNum(String.valueOf(discountInfoBodyBuy.getDiscountNum()));
            }
            // When the switch is already checked and the flag is also "1", the setChecked below
            // fires no event. Clearing the flag here keeps the user's next toggle from being
            // silenced.
            if (mSwitchNoDisturbingBuy.isChecked() && "1".equals(discountInfoBodyBuy.getOpenFlag())) {
                isFirstComeForSale = false;
            }
            mSwitchNoDisturbingBuy.setChecked("1".equals(discountInfoBodyBuy.getOpenFlag()));
            // "1" means rebate and anything else means cash, matching the codes written by
            // updateDiscount and createDiscount.
            if ("1".equals(discountInfoBodyBuy.getDiscountType())) {
                mRgBuy.check(mRbtnRebateBuy.getId());
            } else {
                mRgBuy.check(mRbtnCashBuy.getId());
            }
            Date date = DateUtils.getDate("yyyy-MM-dd", discountInfoBodyBuy.getValidEndDate());
            if (date != null) {
                buyDate = CalendarUtil.getYMD(date);
                // Dashes become dots so the label matches the yyyy.MM.dd text the calendar
                // listener writes.
                mTvPeriodBuy.setText(discountInfoBodyBuy.getValidEndDate().replaceAll("-", "."));
            }
        }
        // The rent side mirrors the sale side, using the rent widgets, the rent flag and rentDate.
        DiscountInfoBody discountInfoBodyRent = m.getRentBaseInfo();
        if (discountInfoBodyRent != null) {
            String[] requires = discountInfoBodyRent.getPriceRang();
            if (requires != null && requires.length > 0) {
                int[] ints = new int[requires.length];
                for (int i = 0; i < requires.length; i++) {
                    ints[i] = StringUtil.parseInteger(requires[i]);
                }
                mRsvRangeCashRent.setFromDiscount(true);
                mRsvRangeCashRent.setInteger(true);
                mRsvRangeCashRent.setGraduations(ints);
                mRsvRangeCashRent.setBuiltSelectedNum(String.valueOf(discountInfoBodyRent.getDiscountMoney()));
            }
            String[] strings = discountInfoBodyRent.getDiscountRang();
            if (strings != null && strings.length > 0) {
                int[] ints = new int[strings.length];
                for (int i = 0; i < strings.length; i++) {
                    ints[i] = StringUtil.parseInteger(strings[i]);
                }
                mRsvRangeDiscountRent.setGraduations(ints);
                mRsvRangeDiscountRent.setInteger(true);
                mRsvRangeDiscountRent.setBuiltSelectedNum(String.valueOf(discountInfoBodyRent.getDiscountNum()));
            }
            if (mSwitchNoDisturbingRent.isChecked() && "1".equals(discountInfoBodyRent.getOpenFlag())) {
                isFirstComeForRent = false;
            }
            mSwitchNoDisturbingRent.setChecked("1".equals(discountInfoBodyRent.getOpenFlag()));
            if ("1".equals(discountInfoBodyRent.getDiscountType())) {
                mRgRent.check(mRbtnRebateRent.getId());
            } else {
                mRgRent.check(mRbtnCashRent.getId());
            }
            Date date = DateUtils.getDate("yyyy-MM-dd", discountInfoBodyRent.getValidEndDate());
            if (date != null) {
                rentDate = CalendarUtil.getYMD(date);
                mTvPeriodRent.setText(discountInfoBodyRent.getValidEndDate().replaceAll("-", "."));
            }
        }
    }


    /**
     * Creates the sale calendar pop-up on the first tap and reuses it afterwards, so the setup
     * below runs once. Its initial selection and end date come from buyDate as it was at that
     * first open. buyDate must be non-null, which onViewClicked checks. The start date is today,
     * with earlier days disabled.
     */
    private void showBuyDateSelectPopWindow() {
        if (calendarPopWindowBuyDate == null) {
            calendarPopWindowBuyDate = new SelectCalendarPopWindow(this);
            calendarPopWindowBuyDate.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            int[] currentDate = CalendarUtil.getYMD(new Date());
            calendarPopWindowBuyDate.initSelectDate(buyDate[0],
                    buyDate[1],
                    buyDate[2]);
            calendarPopWindowBuyDate.setEndDate(buyDate[0],
                    buyDate[1],
                    buyDate[2]);
            calendarPopWindowBuyDate.setShowHoliday(false);
            calendarPopWindowBuyDate.setShowLunar(false);
            calendarPopWindowBuyDate.setShowTerm(false);
            calendarPopWindowBuyDate.setStartDate(currentDate[0], currentDate[1], currentDate[2]);
            calendarPopWindowBuyDate.setDateAndTitle(buyDate);
            calendarPopWindowBuyDate.setShowScllloviewTitle(true);
            calendarPopWindowBuyDate.setShowUntilTime(false);
            calendarPopWindowBuyDate.setShowStartAndEnd(false);
            calendarPopWindowBuyDate.setStartBeforeDisable(true);
            calendarPopWindowBuyDate.setEndAfterDisable(false);
            calendarPopWindowBuyDate.setTitleEnable(false);
            calendarPopWindowBuyDate.initData();
            // Stores the picked date for the next commit and shows it in dotted form through
            // getParamDate type 2.
            calendarPopWindowBuyDate.setSelectDateListener((year, month, day, date) -> {
                buyDate = new int[]{year, month, day};
                mTvPeriodBuy.setText(getParamDate(new int[]{year, month, day}, 2));
            });
        } else {
            // Later taps only show the existing window again; its listener keeps updating buyDate.
            calendarPopWindowBuyDate.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }


    }

    /**
     * Rent counterpart of showBuyDateSelectPopWindow, driven by rentDate and writing to
     * mTvPeriodRent.
     */
    private void showRentDateSelectPopWindow() {
        if (calendarPopWindowRentDate == null) {
            calendarPopWindowRentDate = new SelectCalendarPopWindow(this);
            calendarPopWindowRentDate.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
            int[] currentDate = CalendarUtil.getYMD(new Date());
            calendarPopWindowRentDate.initSelectDate(rentDate[0],
                    rentDate[1],
                    rentDate[2]);
            calendarPopWindowRentDate.setEndDate(rentDate[0],
                    rentDate[1],
                    rentDate[2]);
            calendarPopWindowRentDate.setShowHoliday(false);
            calendarPopWindowRentDate.setShowLunar(false);
            calendarPopWindowRentDate.setShowTerm(false);
            calendarPopWindowRentDate.setStartDate(currentDate[0], currentDate[1], currentDate[2]);
            calendarPopWindowRentDate.setDateAndTitle(rentDate);
            calendarPopWindowRentDate.setShowScllloviewTitle(true);
            calendarPopWindowRentDate.setShowUntilTime(false);
            calendarPopWindowRentDate.setShowStartAndEnd(false);
            calendarPopWindowRentDate.setStartBeforeDisable(true);
            calendarPopWindowRentDate.setEndAfterDisable(false);
            calendarPopWindowRentDate.setTitleEnable(false);
            calendarPopWindowRentDate.initData();
            calendarPopWindowRentDate.setSelectDateListener((year, month, day, date) -> {
                rentDate = new int[]{year, month, day};
                mTvPeriodRent.setText(getParamDate(new int[]{year, month, day}, 2));
            });
        } else {
            calendarPopWindowRentDate.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }


    }

    /**
     * Date labels open their calendar only once the matching date array exists. Commit returns
     * early when PhoneCompat.isFastDoubleClick(1000L) reports a repeat tap or judgeNewProject
     * returns true. Otherwise isEdit picks update or create.
     */
    @OnClick({R.id.tv_period_buy, R.id.tv_period_rent, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_period_buy:
                if (buyDate != null && buyDate.length > 0) {
                    showBuyDateSelectPopWindow();
                }
                break;
            case R.id.tv_period_rent:
                if (rentDate != null && rentDate.length > 0) {
                    showRentDateSelectPopWindow();
                }
                break;
            case R.id.btn_commit:
                if (PhoneCompat.isFastDoubleClick(1000L)) {
                    return;
                }
                if (mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
                    return;
                }
                if (isEdit) {
                    updateDiscount();
                } else {
                    createDiscount();
                }
                break;

        }
    }

    /**
     * For each side that has a stored server body, writes only the chosen type's value and its
     * code (rebate: discountNum and "1"; cash: discountMoney and "2"). The other type's field
     * keeps its server value. openFlag follows the switch. The range arrays and validEndDate,
     * which only initRange reads, are nulled before sending.
     */
    private void updateDiscount() {
        DiscountInfoBody discountInfoBodyBuy = updateBody.getBuySaveCouponInfo();
        if (discountInfoBodyBuy != null) {
            if (mRbtnRebateBuy.isChecked()) {
                discountInfoBodyBuy.setDiscountNum(mRsvRangeDiscountBuy.getDiscountNum());
                discountInfoBodyBuy.setDiscountType("1");
            } else {
                discountInfoBodyBuy.setDiscountMoney(mRsvRangeCashBuy.getDiscountNum());
                discountInfoBodyBuy.setDiscountType("2");
            }
            discountInfoBodyBuy.setOpenFlag(mSwitchNoDisturbingBuy.isChecked() ? "1" : "0");
            String buyEndDate = getParamDate(buyDate, 1);
            if (buyEndDate != null) {
                // The end time covers the whole chosen day: month 3 day 5 gives "…-03-05
                // 23:59:59". If getParamDate returns null, the body keeps its earlier
                // validEndTime.
                discountInfoBodyBuy.setValidEndTime(buyEndDate + " 23:59:59");
            }
            discountInfoBodyBuy.setDiscountRang(null);
            discountInfoBodyBuy.setPriceRang(null);
            discountInfoBodyBuy.setValidEndDate(null);
        }
        updateBody.setBuySaveCouponInfo(discountInfoBodyBuy);
        DiscountInfoBody discountInfoBodyRent = updateBody.getRentSaveCouponInfo();
        if (discountInfoBodyRent != null) {
            if (mRbtnRebateRent.isChecked()) {
                discountInfoBodyRent.setDiscountNum(mRsvRangeDiscountRent.getDiscountNum());
                discountInfoBodyRent.setDiscountType("1");
            } else {
                discountInfoBodyRent.setDiscountMoney(mRsvRangeCashRent.getDiscountNum());
                discountInfoBodyRent.setDiscountType("2");
            }
            discountInfoBodyRent.setOpenFlag(mSwitchNoDisturbingRent.isChecked() ? "1" : "0");
            String rentEndDate = getParamDate(rentDate, 1);
            if (rentEndDate != null) {
                discountInfoBodyRent.setValidEndTime(rentEndDate + " 23:59:59");
            }
            discountInfoBodyRent.setDiscountRang(null);
            discountInfoBodyRent.setPriceRang(null);
            discountInfoBodyRent.setValidEndDate(null);
        }
        updateBody.setRentSaveCouponInfo(discountInfoBodyRent);
        // Sends the edited bodies; no team message is sent on this path.
        repository.saveOrUpdateCoupon(updateBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("编辑成功");
                        // Posting on a view runs the navigation on the main thread, 500 ms after
                        // the toast.
                        mSwitchNoDisturbingRent.postDelayed(() -> {
                            startActivity(DiscountDetailActivity.navigationToDiscountDetailActivity(DiscountCreateOrEditActivity.this));
                            finish();
                        }, 500);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Sets isCreateSale and isCreateLease to 1 or 0 from the switches, and builds a fresh
     * DiscountInfoBody only for each enabled side, with the same field mapping as updateDiscount.
     * A disabled side gets no new info here. Its switch listener nulls that side's info when
     * turned off, so info from an earlier failed commit is not resent.
     */
    private void createDiscount() {
        createBody.setIsCreateSale(mSwitchNoDisturbingBuy.isChecked() ? 1 : 0);
        DiscountInfoBody discountInfoBody;
        if (mSwitchNoDisturbingBuy.isChecked()) {
            discountInfoBody = new DiscountInfoBody();
            if (mRbtnRebateBuy.isChecked()) {
                discountInfoBody.setDiscountNum(mRsvRangeDiscountBuy.getDiscountNum());
                discountInfoBody.setDiscountType("1");
            } else {
                discountInfoBody.setDiscountMoney(mRsvRangeCashBuy.getDiscountNum());
                discountInfoBody.setDiscountType("2");
            }
            // This is always "1" here, because the branch runs only while the switch is checked.
            discountInfoBody.setOpenFlag(mSwitchNoDisturbingBuy.isChecked() ? "1" : "0");
            String buyEndDate = getParamDate(buyDate, 1);
            if (buyEndDate != null) {
                discountInfoBody.setValidEndTime(buyEndDate + " 23:59:59");
            }
            createBody.setBuyInfo(discountInfoBody);
        }
        if (mSwitchNoDisturbingRent.isChecked()) {
            discountInfoBody = new DiscountInfoBody();
            if (mRbtnRebateRent.isChecked()) {
                discountInfoBody.setDiscountNum(mRsvRangeDiscountRent.getDiscountNum());
                discountInfoBody.setDiscountType("1");
            } else {
                discountInfoBody.setDiscountMoney(mRsvRangeCashRent.getDiscountNum());
                discountInfoBody.setDiscountType("2");
            }
            // Likewise always "1" inside this branch.
            discountInfoBody.setOpenFlag(mSwitchNoDisturbingRent.isChecked() ? "1" : "0");
            String rentEndDate = getParamDate(rentDate, 1);
            if (rentEndDate != null) {
                discountInfoBody.setValidEndTime(rentEndDate + " 23:59:59");
            }
            createBody.setRentInfo(discountInfoBody);
        }
        createBody.setIsCreateLease(mSwitchNoDisturbingRent.isChecked() ? 1 : 0);

        //创建优惠券
        repository.createCouponAction(createBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("您已成功生成优惠券，系统已经发送群消息，通知门店经纪人分享获客啦");
                        sendMessage();
                        mSwitchNoDisturbingRent.postDelayed(() -> {
                            startActivity(DiscountDetailActivity.navigationToDiscountDetailActivity(DiscountCreateOrEditActivity.this));
                            finish();
                        }, 500);

                    }
                });

    }

    /**
     * Builds one DiscountAttachment, with content chosen by isEdit, and sends it as a custom team
     * message to each team id in the fetched model. The same attachment object is reused for every
     * message. Nothing is sent when the model or its team list is null or empty.
     */
    private void sendMessage() {
        DiscountAttachment attcahMent = new DiscountAttachment(250);
        attcahMent.setFromEmployee("2");
        attcahMent.setTitle("老板福利大发送");
        if (isEdit) {
            attcahMent.setContent("来送福利啦！我为了你们轻松获客，重新创建了获客红包，赶紧分享给客户，一起开单吧！");
        } else {
            attcahMent.setContent("来送福利啦！我为了你们轻松获客，创建了超级大的获客红包，赶紧分享给客户，一起开单吧！");
        }
        //群消息
        if (mDiscountBaseInfoModel != null) {
            String[] teams = mDiscountBaseInfoModel.getTeamList();
            if (teams != null && teams.length > 0) {
                for (String teamId : teams) {
                    IMMessage message = MessageBuilder
                            .createCustomMessage(teamId, SessionTypeEnum.Team, attcahMent);
                    mImSendMessageUtil.sendMessage(message, true, null);
                }
            }
        }
    }

    /**
     * Back closes an open sale calendar first, then an open rent calendar, and leaves the screen
     * only when neither is showing.
     */
    @Override
    public void onBackPressed() {
        if (calendarPopWindowBuyDate != null && calendarPopWindowBuyDate.isShowing()) {
            calendarPopWindowBuyDate.dismiss();
        } else if (calendarPopWindowRentDate != null && calendarPopWindowRentDate.isShowing()) {
            calendarPopWindowRentDate.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
