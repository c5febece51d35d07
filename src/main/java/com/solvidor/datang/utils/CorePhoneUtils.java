/*
 * Converts between the phone rows a server list holds, one FunPhoneBody per seqNo, and the layout
 * an edit screen uses, then validates and converts them back for upload. getCorePhoneList folds
 * the seqNo 2 row into the phone2 fields of the seqNo 1 row, and for customers also folds the
 * seqNo 3 row into its phone3 fields. completeUpdateData instead adds a separate default row for
 * each slot that is missing. getUploadCorePhoneList checks each row with checkPhone, checkIdCard
 * and containsPhone, strips fields through clearNotUseField, and unfolds phone2 and phone3 back
 * into their own rows. Failed checks are reported by a toast through the supplied Context.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.CertificateTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CorePhoneUtils {


    /**
     * 根据后台返回的数据，组装成新的出来，
     *
     * @param data
     * @param isCustomer true 表示是客源
     * @param type       大于 0 时补充缺失的 item
     */
    public static List<FunPhoneBody> getCorePhoneList(List<FunPhoneBody> data, boolean isCustomer, int type) {
        // Builds a new list. The seqNo 1 row becomes the head, seqNo 2 (and seqNo 3 when
        // isCustomer) is folded into the head rather than listed, and every other row is added.
        // Each listed row is the result of clone(), not the input object. With null data only a
        // default head is produced, plus placeholders when type > 0. If several rows share seqNo
        // 1, 2 or 3, the last one wins.
        List<FunPhoneBody> mList = new ArrayList<>();

        FunPhoneBody corePhoneBody = null;
        FunPhoneBody beiyongCorePhoneBody = null;
        FunPhoneBody beiyongCorePhoneBody1 = null;
        boolean isContainsBeiyong1 = false;
        boolean isContainsOtherPhone = false;
        boolean isContainsOtherPhone1 = false;
        if (data != null) {
            for (FunPhoneBody Body : data) {
                if (Body.getSeqNo() == 1) {
                    corePhoneBody = (FunPhoneBody) Body.clone();
                } else if (Body.getSeqNo() == 2) {
                    beiyongCorePhoneBody = (FunPhoneBody) Body.clone();

                } else if (Body.getSeqNo() == 3 && isCustomer) {
                    beiyongCorePhoneBody1 = (FunPhoneBody) Body.clone();

                } else {
                    mList.add((FunPhoneBody) Body.clone());
                }
                // Presence flags are read from every row, whatever branch it took above, so a
                // non-customer's seqNo 3 row is both listed and marked present.
                if (Body.getSeqNo() == 3) {
                    isContainsOtherPhone = true;
                } else if (Body.getSeqNo() == 4) {
                    isContainsOtherPhone1 = true;
                } else if (Body.getSeqNo() == 5) {
                    isContainsBeiyong1 = true;
                }
            }
        }

        // Without a seqNo 1 row, a blank head with ownerType "0" is made so the fold below and
        // index 0 always have a target.
        if (corePhoneBody == null) {
            corePhoneBody = new FunPhoneBody();
            corePhoneBody.setOwnerType("0");
            corePhoneBody.setSeqNo(1);
        }
        // The head is inserted before the fold; the fields set below still appear in the list
        // because the list holds this same object.
        mList.add(0, corePhoneBody);
        if (beiyongCorePhoneBody != null) {
            corePhoneBody.setPhone2(beiyongCorePhoneBody.getPhone());
            corePhoneBody.setPhoneId2(beiyongCorePhoneBody.getPhoneId());
            corePhoneBody.setPhoneType2(beiyongCorePhoneBody.getPhoneType());
            corePhoneBody.setPhoneTypeCn2(beiyongCorePhoneBody.getPhoneTypeCn());
            corePhoneBody.setCallCount2(beiyongCorePhoneBody.getCallCount());
        }
        if (beiyongCorePhoneBody1 != null) {
            corePhoneBody.setPhone3(beiyongCorePhoneBody1.getPhone());
            corePhoneBody.setPhoneId3(beiyongCorePhoneBody1.getPhoneId());
            corePhoneBody.setPhoneType3(beiyongCorePhoneBody1.getPhoneType());
            corePhoneBody.setPhoneTypeCn3(beiyongCorePhoneBody1.getPhoneTypeCn());
            corePhoneBody.setCallCount3(beiyongCorePhoneBody1.getCallCount());
        }
        // 只有 type 大于 0 时才补充缺失的 item
        if (type > 0) {
            // Example: a non-customer with rows 1, 2 and 4 and type 1 ends as 1 (with row 2's
            // phone in phone2), a new 3, and 4. A customer with rows 1, 2 and 3 gets new rows 4
            // and 5 after the head, since 3 was folded.
            if (!isContainsOtherPhone && !isCustomer) {
                mList.add(createBody(3));
            }
            if (!isContainsOtherPhone1) {
                mList.add(createBody(4));
            }
            if (!isContainsBeiyong1 && isCustomer) {
                mList.add(createBody(5));
            }
        }
        Collections.sort(mList, (o1, o2) -> o1.getSeqNo() < o2.getSeqNo() ? -1 : 1);
        return mList;
    }


    /**
     * Placeholder row with ownerType "1", phoneType "1" and idCardType 1; DicConverter.convertVoCN
     * runs on these values before seqNo is set.
     */
    private static FunPhoneBody createBody(int seqNo) {
        FunPhoneBody mFunPhoneBody = new FunPhoneBody();
        mFunPhoneBody.setOwnerType("1");
        mFunPhoneBody.setPhoneType("1");
        mFunPhoneBody.setIdCardType(1);
        DicConverter.convertVoCN(mFunPhoneBody);
        mFunPhoneBody.setSeqNo(seqNo);
        return mFunPhoneBody;
    }

    /**
     * 在编辑的时候，得完善这一部分
     */
    public static void completeUpdateData(List<FunPhoneBody> mList, boolean isCustomer) {
        // Changes mList in place. For non-customers, seqNo 3 and 4 are the two later slots; for
        // customers, seqNo 3 is its own slot and those two move to 4 and 5 (a non-customer's seqNo
        // 5 also marks the last slot). Defaults for seqNo 2 and the customer seqNo 3 carry only
        // seqNo, phoneType "1" and a null ownerSex; the last two also get ownerType "1",
        // idCardType 1 and ownerSex "1". Example: a customer list holding seqNo 1 and 4 gains 2, 3
        // and 5 and is sorted to 1 through 5.
        boolean ismainBeiyong = false;
        boolean isCustBeiyong = false;
        boolean isOtherPhone = false;
        boolean isOtherPhone1 = false;

        for (FunPhoneBody mFunPhoneBody : mList) {
            if (mFunPhoneBody.getSeqNo() == 2) {
                ismainBeiyong = true;
            } else if (mFunPhoneBody.getSeqNo() == 3 && !isCustomer) {
                isOtherPhone = true;
            } else if (mFunPhoneBody.getSeqNo() == 3 && isCustomer) {
                isCustBeiyong = true;
            } else if (mFunPhoneBody.getSeqNo() == 4) {
                if (isCustomer) {
                    isOtherPhone = true;
                } else {
                    isOtherPhone1 = true;
                }
            } else if (mFunPhoneBody.getSeqNo() == 5) {
                isOtherPhone1 = true;
            }
        }
        if (!ismainBeiyong) {
            FunPhoneBody beiyongPhone = new FunPhoneBody();
            beiyongPhone.setSeqNo(2);
            beiyongPhone.setOwnerSex(null);
            beiyongPhone.setPhoneType("1");
            mList.add(beiyongPhone);
        }
        if (!isCustBeiyong && isCustomer) {
            FunPhoneBody beiyongPhone = new FunPhoneBody();
            beiyongPhone.setSeqNo(3);
            beiyongPhone.setOwnerSex(null);
            beiyongPhone.setPhoneType("1");
            mList.add(beiyongPhone);
        }
        if (!isOtherPhone) {
            FunPhoneBody otherPhone = new FunPhoneBody();
            otherPhone.setOwnerType("1");
            otherPhone.setPhoneType("1");
            otherPhone.setIdCardType(1);
            otherPhone.setSeqNo(isCustomer ? 4 : 3);
            otherPhone.setOwnerSex("1");
            mList.add(otherPhone);
        }
        if (!isOtherPhone1) {
            FunPhoneBody otherPhone = new FunPhoneBody();
            otherPhone.setOwnerType("1");
            otherPhone.setPhoneType("1");
            otherPhone.setIdCardType(1);
            otherPhone.setOwnerSex("1");
            otherPhone.setSeqNo(isCustomer ? 5 : 4);
            mList.add(otherPhone);
        }
        Collections.sort(mList, (o1, o2) -> o1.getSeqNo() < o2.getSeqNo() ? -1 : 1);

    }

    /**
     * The label is the row's ownerTypeCn, except that seqNo 1 is always labelled "业主"; the
     * overload below uses "客户" for that row when isCust is set.
     */
    public static String getLabelName(FunPhoneBody funPhoneBody) {
        String label = funPhoneBody.getOwnerTypeCn();
        switch (funPhoneBody.getSeqNo()) {
            case 1:
                label = "业主";
                break;
        }
        return label;
    }

    public static String getLabelName(FunPhoneBody funPhoneBody, boolean isCust) {
        String label = funPhoneBody.getOwnerTypeCn();
        switch (funPhoneBody.getSeqNo()) {
            case 1:
                label = isCust ? "客户" : "业主";
                break;
        }
        return label;
    }

    /**
     * Maps display text to a code: "手机" to "1", "座机" to "2", "境外" to "3"; any other text also
     * gives "1". A null selectItem throws NullPointerException, as any switch on a String does.
     */
    public static String getPhoneType(String selectItem) {
        String value = "1";
        switch (selectItem) {
            case "手机":
                value = "1";
                break;
            case "座机":
                value = "2";
                break;
            case "境外":
                value = "3";
                break;
        }
        return value;
    }

    /**
     * 校验并组装数据
     *
     * @param corePhoneList
     */
    public static Pair<Boolean, List<FunPhoneBody>> getUploadCorePhoneList(List<FunPhoneBody> corePhoneList, boolean required, Context context, boolean isCust) {
        // Validates the rows in seqNo order, sorting the caller's list in place, and builds the
        // upload list. The first failing check shows a toast and returns false. The missing-name,
        // missing-phone and duplicate cases return an emptied list, while checkPhone and
        // checkIdCard failures return the rows accepted so far, so only the Boolean signals
        // success.
        List<FunPhoneBody> uploadList = new ArrayList<>();
        FunPhoneBody mCorePhoneBody = null;
        Collections.sort(corePhoneList, (o1, o2) -> o1.getSeqNo() < o2.getSeqNo() ? -1 : 1);
        StringBuilder phoneStr = new StringBuilder();
        for (FunPhoneBody corePhoneBody : corePhoneList) {
            String labelName = getLabelName(corePhoneBody, isCust);
            if (required && (corePhoneBody.getSeqNo() == 1)) {
                if (TextUtils.isEmpty(corePhoneBody.getOwnerName())) {
                    uploadList.clear();
                    ToastUtils.showToast(context, String.format("请输入%s姓名", isCust ? "客户" : "业主"));
                    return new Pair<>(false, uploadList);
                }
                if (TextUtils.isEmpty(corePhoneBody.getPhone())) {
                    uploadList.clear();
                    ToastUtils.showToast(context, String.format("请输入%s电话", isCust ? "客户" : "业主"));
                    return new Pair<>(false, uploadList);
                }
            }
            // Any row with a phone2 or phone3 must also have its main phone, whether or not
            // required is set.
            if ((!TextUtils.isEmpty(corePhoneBody.getPhone2()) || !TextUtils.isEmpty(corePhoneBody.getPhone3())) && (TextUtils.isEmpty(corePhoneBody.getPhone()))) {
                uploadList.clear();
                ToastUtils.showToast(context, String.format("请输入%s电话", isCust ? "客户" : "业主"));
                return new Pair<>(false, uploadList);
            }
            if (!checkPhone(corePhoneBody.getPhoneTypeCn(), corePhoneBody.getPhone(), labelName, context)) {
                return new Pair<>(false, uploadList);
            }
            if (!checkPhone(corePhoneBody.getPhoneTypeCn2(), corePhoneBody.getPhone2(), "备用", context)) {
                return new Pair<>(false, uploadList);
            }
            if (!checkPhone(corePhoneBody.getPhoneTypeCn3(), corePhoneBody.getPhone3(), "备用", context)) {
                return new Pair<>(false, uploadList);
            }
            if (!checkIdCard(CertificateTypeEnum.getCertificateTypeEnumName(corePhoneBody.getIdCardType()), corePhoneBody.getIdCard(), labelName, context)) {
                return new Pair<>(false, uploadList);
            }
            // phoneStr holds each accepted number followed by a comma, and each number is checked
            // before it is appended, so a phone2 equal to the same row's phone also fails. Numbers
            // containing "*" are never appended, so masked values never count as duplicates.
            if (containsPhone(phoneStr, corePhoneBody.getPhone())) {
                ToastUtils.showToast(context, String.format("请检查%s电话是否重复", labelName));
                uploadList.clear();
                return new Pair<>(false, uploadList);
            }

            if (!StringUtil.strContains(corePhoneBody.getPhone(), "*")) {
                phoneStr.append(corePhoneBody.getPhone()).append(",");
            }

            if (containsPhone(phoneStr, corePhoneBody.getPhone2())) {
                ToastUtils.showToast(context, "请检查备用电话是否重复");
                uploadList.clear();
                return new Pair<>(false, uploadList);
            }
            if (!StringUtil.strContains(corePhoneBody.getPhone2(), "*")) {
                phoneStr.append(corePhoneBody.getPhone2()).append(",");
            }

            if (containsPhone(phoneStr, corePhoneBody.getPhone3())) {
                ToastUtils.showToast(context, "请检查备用电话是否重复");
                uploadList.clear();
                return new Pair<>(false, uploadList);
            }
            if (!StringUtil.strContains(corePhoneBody.getPhone3(), "*")) {
                phoneStr.append(corePhoneBody.getPhone3()).append(",");
            }


            // Only the clone is stripped. The original keeps its phone2 and phone3 fields, which
            // the unfolding after the loop reads through mCorePhoneBody.
            FunPhoneBody mPhone = (FunPhoneBody) corePhoneBody.clone();

            clearNotUseField(mPhone);
            uploadList.add(mPhone);
            if (corePhoneBody.getSeqNo() == 1) {
                mCorePhoneBody = corePhoneBody;
            }
        }
        // The head's phone2 becomes a separate seqNo 2 row, and for customers phone3 becomes a
        // seqNo 3 row, even when the phone is empty. They come after all loop rows, so the result
        // is not in seqNo order. Without a seqNo 1 row nothing is unfolded.
        if (mCorePhoneBody != null) {
            FunPhoneBody funPhoneBody = new FunPhoneBody();
            funPhoneBody.setPhoneId(mCorePhoneBody.getPhoneId2());
            funPhoneBody.setPhone(mCorePhoneBody.getPhone2());
            funPhoneBody.setSeqNo(2);
            funPhoneBody.setOwnerSex(null);
            funPhoneBody.setPhoneType(mCorePhoneBody.getPhoneType2());
            clearNotUseField(funPhoneBody);
            uploadList.add(funPhoneBody);
            if (isCust) {
                FunPhoneBody mFunPhoneBody = new FunPhoneBody();
                mFunPhoneBody.setPhoneId(mCorePhoneBody.getPhoneId3());
                mFunPhoneBody.setPhone(mCorePhoneBody.getPhone3());
                mFunPhoneBody.setSeqNo(3);
                mFunPhoneBody.setOwnerSex(null);
                mFunPhoneBody.setPhoneType(mCorePhoneBody.getPhoneType3());
                clearNotUseField(mFunPhoneBody);
                uploadList.add(mFunPhoneBody);
            }
        }
        return new Pair<>(true, uploadList);
    }

    /**
     * Matches only whole comma-separated entries. With phoneStr "13800000000,", the value
     * "3800000000" is not found but "13800000000" is. Empty or null phones never match.
     */
    private static boolean containsPhone(StringBuilder phoneStr, String phone) {
        return !TextUtils.isEmpty(phone) && ("," + phoneStr).contains("," + phone + ",");
    }

    /**
     * Nulls the folded phone2 and phone3 fields, the Cn display fields and all call counts,
     * keeping phone, phoneId, phoneType, seqNo and the owner and id card fields.
     */
    private static void clearNotUseField(FunPhoneBody mPhone) {
        mPhone.setPhoneId2(null);
        mPhone.setOwnerTypeCn(null);
        mPhone.setPhoneTypeCn(null);
        mPhone.setPhoneType2Null();
        mPhone.setPhoneTypeCn2(null);
        mPhone.setPhone2(null);
        mPhone.setPhoneType3Null();
        mPhone.setPhoneTypeCn3(null);
        mPhone.setPhone3(null);
        mPhone.setPhoneId3(null);
        mPhone.setCallCount(null);
        mPhone.setCallCount2(null);
        mPhone.setCallCount3(null);
    }

    /**
     * Passes empty phones, masked phones containing "*", and any type other than "座机" or "手机".
     * "座机" numbers are checked by PhoneNumberUtil.isTelephone and "手机" numbers by
     * PhoneNumberUtil.checkPhone, with a toast naming nameLabel on failure.
     */
    private static boolean checkPhone(String phoneTypeCn, String phone, String nameLabel, Context context) {
        if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
            return true;
        }
        if ("座机".equals(phoneTypeCn) && !TextUtils.isEmpty(phone)) {
            if (!PhoneNumberUtil.isTelephone(phone)) {
                ToastUtils.showToast(context, String.format("请输入正确的%s电话", nameLabel));
                return false;
            }
        } else if ("手机".equals(phoneTypeCn) && !TextUtils.isEmpty(phone)) {
            if (!PhoneNumberUtil.checkPhone(phone)) {
                ToastUtils.showToast(context, String.format("请输入正确的%s电话", nameLabel));
                return false;
            }
        }
        return true;
    }

    /**
     * Passes empty or masked numbers and every certificate type except "身份证", which is checked
     * with StringUtil.isIDCard.
     */
    private static boolean checkIdCard(String idCardTypeCn, String idCard, String nameLabel, Context context) {
        if (!TextUtils.isEmpty(idCard) && idCard.contains("*")) {
            return true;
        }
        if (!TextUtils.isEmpty(idCard) && "身份证".equals(idCardTypeCn)) {
            if (!StringUtil.isIDCard(idCard)) {
                ToastUtils.showToast(context, String.format("请输入正确的%s身份证号码", nameLabel));
                return false;
            }
        }
        return true;
    }
}
