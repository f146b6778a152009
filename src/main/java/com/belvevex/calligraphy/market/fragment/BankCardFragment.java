/*
 * Runs the first step of adding a bank card. The click collects the account holder, the ID number
 * and the card number, then checks them locally in a fixed order. It then asks the presenter to
 * validate the card and disables the button while the request runs. onSaveAddress re-enables the
 * button, and when the answer is "ok" with a card number, it opens BankCardNextFragment with the
 * bank name and the three entered values.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.BankCardBean;
import com.belvevex.calligraphy.market.view.PatternEditText;
import com.belvevex.calligraphy.market.view.TitleEditText;

import com.blankj.utilcode.util.RegexUtils;

import app.market.ColorRes2;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.mvp.AddressEditorView;
import app.market.home2.BankObserver;
import app.market.home2.BankPresenter;
import bank.code.BankCodes;

import java.util.ArrayList;

public class BankCardFragment extends BaseMvpFragment<BankPresenter> implements AddressEditorView {
    public Button mBtnNext;
    public TitleEditText mEtAccountHolder;
    public TitleEditText mEtIdCard;
    public PatternEditText mEtBankCard;
    /**
     * Captured on each Next click and passed forward when the request succeeds.
     */
    public String accountHolder;
    public String idCardNumber;
    public String bankCardNumber;
    public int startSource;
    public ArrayList<BankCardBean> bankCards;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Missing arguments are rejected outright. getInt gives 0 when the start-source key is
        // absent.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        } else {
            bankCards = arguments.getParcelableArrayList("arg_bank_card_list");
            startSource = arguments.getInt("arg_start_by_which");
        }
        getRootView().setBackgroundColor(ContextCompat.getColor(mContext, ColorRes2.bg_window_w_dark));
        // Limits ID input to digits and x or X, the characters the checksum's last position can
        // hold.
        mEtIdCard.setEditTextDigits("1234567890xX");
        mBtnNext.setOnClickListener(v -> {
            accountHolder = mEtAccountHolder.getText();
            idCardNumber = mEtIdCard.getText();
            // Spaces are removed, so a grouped display such as "6222 0000" is checked and sent as
            // "62220000".
            bankCardNumber = mEtBankCard.getEditableText().toString().replace(" ", "");

            boolean result = true;
            // Only the first failing check shows a toast. The card is rejected if it has fewer
            // than 16 digits or if it is already in the existing card list.
            if (TextUtils.isEmpty(accountHolder)) {
                result = false;
                showShortToast(getString(StringRes.market_account_holder_hint));
            } else if (!checkPid(idCardNumber)) {
                result = false;
                showShortToast(getString(StringRes.market_id_card_number_verify));
            } else if (TextUtils.isEmpty(bankCardNumber)) {
                result = false;
                showShortToast(getString(StringRes.market_bank_card_number_hint));
            } else if (bankCardNumber.length() < 16) {
                result = false;
                showShortToast(getString(StringRes.market_bank_card_number_verify));
            } else if (contains(bankCardNumber, bankCards)) {
                result = false;
                showShortToast(getString(StringRes.market_bank_card_number_isExisting));
            }
            if (result) {
                presenter.request(presenter.requester.validateBankCard(bankCardNumber))
                        .subscribe((org.reactivestreams.Subscriber) new BankObserver(presenter));
                // Stays disabled until onSaveAddress runs.
                mBtnNext.setEnabled(false);
            }
        });
    }

    @Override
    public void onSaveAddress(String code, String cardNumber) {
        mBtnNext.setEnabled(true);
        // The bank name is looked up from the cardNumber the server returned, while the number
        // passed forward is the one the user typed.
        if ("ok".equals(code)) {
            if (TextUtils.isEmpty(cardNumber)) {
                showShortToast(getString(StringRes.market_bank_card_number_not_found));
            } else {
                String bankName = BankCodes.instance.getBankName(cardNumber);
                String accountName = accountHolder;
                String bNumber = bankCardNumber;
                String idNumber = idCardNumber;
                BankCardNextFragment nextFragment = new BankCardNextFragment();
                Bundle args = new Bundle();
                args.putString("arg_bank_name", bankName);
                args.putString("arg_account_holder", accountName);
                args.putString("arg_bank_card_number", bNumber);
                args.putString("arg_id_card_number", idNumber);
                nextFragment.setArguments(args);
                startFragment(nextFragment);
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_add_bank_card);
    }

    public int getStartSource() {
        return startSource;
    }

    /**
     * Accepts an 18-character ID in three stages: the format regex, a known two-digit region
     * prefix, and a weighted checksum.
     */
    private boolean checkPid(String pid) {
        //身份证号码
        final String regEx = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
        // The pattern requires a first digit from 1 to 9, a year starting 1 to 9, a month from 01
        // to 12, a day of 0x, 1x, 2x, 30 or 31, and a final digit or X.
        if (RegexUtils.isMatch(regEx, pid)) {
            //权重和校验码
            int[] base = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            final char[] verifyCode = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            // Filled lazily on the first call and shared through the static map by every instance.
            if (CITY_MAP.isEmpty()) {
                CITY_MAP.put("11", "北京");
                CITY_MAP.put("12", "天津");
                CITY_MAP.put("13", "河北");
                CITY_MAP.put("14", "山西");
                CITY_MAP.put("15", "内蒙古");
                CITY_MAP.put("21", "辽宁");
                CITY_MAP.put("22", "吉林");
                CITY_MAP.put("23", "黑龙江");
                CITY_MAP.put("31", "上海");
                CITY_MAP.put("32", "江苏");
                CITY_MAP.put("33", "浙江");
                CITY_MAP.put("34", "安徽");
                CITY_MAP.put("35", "福建");
                CITY_MAP.put("36", "江西");
                CITY_MAP.put("37", "山东");
                CITY_MAP.put("41", "河南");
                CITY_MAP.put("42", "湖北");
                CITY_MAP.put("43", "湖南");
                CITY_MAP.put("44", "广东");
                CITY_MAP.put("45", "广西");
                CITY_MAP.put("46", "海南");
                CITY_MAP.put("50", "重庆");
                CITY_MAP.put("51", "四川");
                CITY_MAP.put("52", "贵州");
                CITY_MAP.put("53", "云南");
                CITY_MAP.put("54", "西藏");
                CITY_MAP.put("61", "陕西");
                CITY_MAP.put("62", "甘肃");
                CITY_MAP.put("63", "青海");
                CITY_MAP.put("64", "宁夏");
                CITY_MAP.put("65", "新疆");
                CITY_MAP.put("71", "台湾");
                CITY_MAP.put("81", "香港");
                CITY_MAP.put("82", "澳门");
                CITY_MAP.put("91", "国外");
            }
            // Each of the first 17 digits is multiplied by its weight and the total is taken mod
            // 11 to pick the check character. For example, a sum of 189 gives 189 % 11 = 2, so the
            // 18th character must be X, compared case-insensitively.
            if (CITY_MAP.get(pid.subSequence(0, 2).toString()) != null) {
                int sum = 0;
                for (int i = 0; i < 17; i++) {
                    sum = sum + (pid.charAt(i) - '0') * base[i];
                }
                sum = sum % 11;
                return Character.toUpperCase(pid.charAt(17)) == verifyCode[sum];
            }
        }
        return false;
    }

    // The region table that RegexUtils keeps to itself (private in the served library).
    private static final java.util.Map<String, String> CITY_MAP = new java.util.HashMap<>();

    /**
     * Exact string match against every saved card number.
     */
    private boolean contains(String bankcard, ArrayList<BankCardBean> list) {
        for (BankCardBean bankCardBean : list) {
            if (bankcard.equals(bankCardBean.getBankcard())) return true;
        }
        return false;
    }

    @Override
    public void bindPresenter(BankPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_bank_card;
    }
}
