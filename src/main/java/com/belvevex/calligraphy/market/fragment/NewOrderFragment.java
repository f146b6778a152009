/*
 * Builds a new order from a form and submits it. The form has text fields, option pickers for
 * order type, delivery cap and area, and a date picker for the end of the period. initView wires
 * every control; each text watcher and picker callback writes into the shared orderRequest or a
 * has* flag, then re-runs canSubmit() to enable or disable the submit button. A single options
 * dialog serves both the order-type and the cap choices, and pendingOptionsListener decides which
 * callback gets the selection. Area data loads on a background task, and a published order is
 * passed to showPublishedOrder, which opens HostingBountyFragment.
 */
package com.belvevex.calligraphy.market.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.market.bean.PublishOrderRsp;
import com.belvevex.calligraphy.market.bean.WaitPayRsp;
import com.belvevex.calligraphy.market.req.SubmitOrderReq;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import common.util.CollectionUtils;
import common.util.TaskDefaults;
import app.util.AddressData;
import app.market.ViewIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.mvp.OrderSubmitView;
import app.market.home2.PublishOrderObserver;
import app.market.home2.SubmitOrderPresenter;
import app.res.style.TextWatcherAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewOrderFragment extends BaseMvpFragment<SubmitOrderPresenter> implements OrderSubmitView {

    /**
     * The view fields from here to mSubmitOrderBtn are assigned by NewOrderFragment_ViewBinding
     * and set back to null by its unbind, so they can only be used between those two calls.
     */
    public FrameLayout mOrderTypeFl;

    public TextView mOrderTypeTv;

    public TextView mAddressTv;

    public View mAddressV;

    public TextView mAddressContentTv;

    public EditText mOrderNameEt;

    public EditText mDemandDescribeEt;

    public EditText mOrderBudgetEt;

    public TextView mPeriodStartTv;

    public TextView mPeriodEndTv;

    public TextView mSubmitCapTv;

    public TextView mAreaRestrictiveTv;

    public FrameLayout mAreaRestrictiveFl;

    public TextView mAreaRestrictiveContentTv;

    public Button mSubmitOrderBtn;

    /**
     * Option labels for the two uses of the shared picker; their order fixes how a picker index
     * turns into a stored value in the select listeners.
     */
    public String[] mOrderTypeList;

    public String[] mSubmitCapList;

    @ColorInt
    public int mDividerColor;

    /**
     * Label shown when the area choice is index 0.
     */
    public String mUnlimited;



    /**
     * dateFormat
     */
    public SimpleDateFormat displayDateFormat;
    /**
     * Used only for the dates sent in orderRequest; displayDateFormat is used only for the
     * on-screen date labels.
     */
    public SimpleDateFormat requestDateFormat;

    /**
     * Collects the picker choices as they are made; the text fields and dates are copied into it
     * only when submit is pressed.
     */
    public SubmitOrderReq orderRequest;

    /**
     * Shared by the order-type and submit-cap choices; whichever click opened it last sets
     * pendingOptionsListener.
     */
    public OptionsPickerView<String> orderTypePicker;

    /**
     * Rebuilt on every click of mPeriodEndTv so that its bounds follow the current start date and
     * today's date.
     */
    public TimePickerView endDatePicker;

    /**
     * Holds the PickerOptions configured once in initView; every end-date picker is built from
     * these same options.
     */
    public TimePickerBuilder periodPickerBuilder;

    public OptionsPickerView<City> areaPicker;


    /**
     * Both are set in initView: start is today and end is today plus 14 days; afterwards only
     * endCalendar changes, through the end-date picker.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    /**
     * Set to true when the shared options picker opens, and cleared by its confirm button before
     * returnData(), so the select listeners act only on a confirmed choice.
     */
    public boolean pickerOpen;

    /**
     * Target of the shared picker's single optionsSelectListener; it has to be set before the
     * picker is shown.
     */
    public OnOptionsSelectListener pendingOptionsListener;

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_new_order;
    }

    public static NewOrderFragment newInstance() {
        Bundle args = new Bundle();
        NewOrderFragment fragment = new NewOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public NewOrderFragment() {
        displayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        requestDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        orderRequest = new SubmitOrderReq();
        pickerOpen = false;
    }

    /**
     * The option index is 0-based and the stored order type is 1-based. Index 0 becomes type 1: it
     * hides the address and area rows and counts as having an address in canSubmit(). Index 1
     * shows the address and area rows again.
     */
    public OnOptionsSelectListener orderTypeSelectListener = (int options1, int options2, int options3, View v) -> {
        // Selections that arrive while pickerOpen is true are dropped; the confirm handler clears
        // the flag before it calls returnData().
        if (pickerOpen) {
            return;
        }
        orderRequest.setOrderType(options1 + 1);
        if (options1 == 0) {
            mAddressTv.setVisibility(View.GONE);
            mAddressV.setVisibility(View.GONE);
            mAreaRestrictiveTv.setVisibility(View.GONE);
            mAreaRestrictiveFl.setVisibility(View.GONE);
        } else if (options1 == 1) {
            mAddressTv.setVisibility(View.VISIBLE);
            mAddressV.setVisibility(View.VISIBLE);
            mAreaRestrictiveTv.setVisibility(View.VISIBLE);
            mAreaRestrictiveFl.setVisibility(View.VISIBLE);
        }
        // The index comes from the same mOrderTypeList array the picker was filled with, so it is
        // in range.
        mOrderTypeTv.setText(mOrderTypeList[options1]);
        mSubmitOrderBtn.setEnabled(canSubmit());
    };

    /**
     * Maps the picker index to a cap in steps of 100: index 0 gives 100 and index 2 gives 300; the
     * label shows that stored number, not the array entry.
     */
    public OnOptionsSelectListener submitCapSelectListener = (int options1, int options2, int options3, View v) -> {
        if (pickerOpen) {
            return;
        }
        orderRequest.setMaxDeliver((options1 + 1) * 100);
        mSubmitCapTv.setText(String.valueOf(orderRequest.getMaxDeliver()));
    };

    public List<City> cities = new ArrayList<>();
    public List<List<City>> cityGroups = new ArrayList<>();
    public int areaProvinceIndex = 0;
    public int areaCityIndex = 0;

    public boolean hasOrderName = false;
    public boolean hasAddress = false;
    public boolean hasDemandDescribe = false;
    public boolean hasBudget = false;

    /**
     * Re-run by every input callback; the 0.5 budget minimum is checked only on click, so the
     * button can be enabled for a budget such as 0.2.
     */
    public final boolean canSubmit() {
        boolean addressHasSet = orderRequest.getOrderType() == 1 || hasAddress;

        return hasOrderName
                && addressHasSet
                && hasDemandDescribe
                && hasBudget;
    }

    @Override
    public void bindPresenter(SubmitOrderPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        naviBar.setTitle(getString(StringRes.market_order));
        // pendingOptionsListener is set before show() so the shared listener routes to the
        // order-type callback; the stored 1-based type is turned back into a 0-based index for the
        // first selection.
        mOrderTypeFl.setOnClickListener(v -> {
            pendingOptionsListener = orderTypeSelectListener;
            orderTypePicker.show();
            orderTypePicker.setSelectOptions(orderRequest.getOrderType() - 1);
            orderTypePicker.setPicker(Arrays.asList(mOrderTypeList), null, null);
            pickerOpen = true;
        });

        // Hides the keyboard (flag 2 is InputMethodManager.HIDE_NOT_ALWAYS) before opening the
        // address list, whose callback fills the address fields.
        mAddressV.setOnClickListener(addressV -> {
            Context mContext = rootView.getContext();
            if (addressV != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addressV.getWindowToken(), 2);
            }
            MineAddressFragment fragment =
                    MineAddressFragment.newInstance();
            fragment.setAddressSelectListener(address -> {
                orderRequest.setAddressId(address.getId());
                // Text for display only; the request keeps just the address id.
                String content = address.getProvinceName()
                        + " " + address.getCityName()
                        + " " + address.getAreaName()
                        + " " + address.getStreetName()
                        + " " + address.getAddress();
                mAddressContentTv.setText(content);
                // An id of -1 counts as no address chosen.
                hasAddress = orderRequest.getAddressId() != -1L;
                mSubmitOrderBtn.setEnabled(canSubmit());
            });
            startFragment(fragment);
        });

        // The earliest end date is one day after the start date and the latest is 30 days from
        // now, so starting today allows tomorrow through today plus 30; the current endCalendar is
        // the first selection.
        bindClickObserveMain(mPeriodEndTv, () -> {
            Calendar dt = this.endCalendar;
            Date startTime = this.startCalendar.getTime();
            Calendar minTime = Calendar.getInstance();
            minTime.setTime(startTime);
            minTime.add(Calendar.DAY_OF_YEAR, 1);
            Calendar maxTime = Calendar.getInstance();
            maxTime.add(Calendar.DAY_OF_YEAR, 30);
            // The builder's shared options are changed in place, so the bounds set here are still
            // there at the next build.
            PickerOptions periodOptions = periodPickerBuilder.mPickerOptions;
            periodOptions.date = dt;
            periodOptions.startDate = minTime;
            periodOptions.endDate = maxTime;
            endDatePicker = new TimePickerView(periodOptions);
            adjustDialogLayout(endDatePicker.getDialog(), endDatePicker.contentContainer);
            endDatePicker.show();
        });

        // Reuses orderTypePicker: the list is swapped to the cap labels, and
        // pendingOptionsListener sends the confirmed index to submitCapSelectListener; the
        // order-type click puts its own list back.
        mSubmitCapTv.setOnClickListener(v -> {
            pendingOptionsListener = submitCapSelectListener;
            orderTypePicker.show();
            orderTypePicker.setPicker(Arrays.asList(mSubmitCapList), null, null);
            pickerOpen = true;
        });

        // Restores the last confirmed province and city indexes; until the background load
        // finishes, cities and cityGroups are empty.
        mAreaRestrictiveFl.setOnClickListener(v -> {
            areaPicker.show();
            areaPicker.setSelectOptions(areaProvinceIndex, areaCityIndex);
            areaPicker.setPicker(cities, cityGroups,null);
        });

        mSubmitOrderBtn.setOnClickListener(v -> {
            // A budget below 0.5 is rejected with a toast before anything is copied into
            // orderRequest.
            if (Double.parseDouble(mOrderBudgetEt.getText().toString()) < 0.5) {
                showShortToast("金额要在0.5元以上");
                return;
            }
            // Text and dates are copied here, at submit time, rather than on each edit; the dates
            // use requestDateFormat.
            orderRequest.setOrderName(mOrderNameEt.getText().toString());
            orderRequest.setOrderDesc(mDemandDescribeEt.getText().toString());
            orderRequest.setBudget(Double.parseDouble(mOrderBudgetEt.getText().toString()));
            orderRequest.setStartDate(requestDateFormat.format(startCalendar.getTime()));
            orderRequest.setEndDate(requestDateFormat.format(endCalendar.getTime()));

            // Handling of the response is left to PublishOrderObserver, built with this presenter.
            presenter.applySchedulers(presenter.api.submitOrder(orderRequest)).subscribe(new PublishOrderObserver(presenter));
        });


        mOrderNameEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                hasOrderName = editable.length() != 0;
                mSubmitOrderBtn.setEnabled(canSubmit());
            }
        });

        mDemandDescribeEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                hasDemandDescribe = editable.length() != 0;
                mSubmitOrderBtn.setEnabled(canSubmit());
            }
        });

        mOrderBudgetEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty or unparseable text, zero and negative numbers all leave hasBudget
                    // false: "0" gives false and "0.1" gives true.
                    hasBudget = editable.length() != 0 && Double.parseDouble(editable.toString()) > 0;
                } catch (NumberFormatException e) {
                    hasBudget = false;
                }
                mSubmitOrderBtn.setEnabled(canSubmit());
            }
        });


        Context context = getContext();
        // One listener for the shared picker; it forwards to whichever callback
        // pendingOptionsListener holds at that moment.
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> pendingOptionsListener.onOptionsSelect(options1, options2, options3, v);
        PickerOptions orderTypeOptions = new PickerOptions(1);
        orderTypeOptions.context = context;
        orderTypeOptions.optionsSelectListener = listener;
        orderTypeOptions.layoutRes = LayoutRes2.market_dialog_order_type_picker;
        orderTypeOptions.customListener = v -> {
            // Confirm clears pickerOpen before returnData() so the forwarded listener passes its
            // guard; cancel only dismisses and leaves pickerOpen as it was.
            v.findViewById(ViewIds.tv_confirm_market).setOnClickListener(v1 -> {
                pickerOpen = false;
                orderTypePicker.returnData();
                orderTypePicker.dismiss();
            });
            v.findViewById(ViewIds.tv_cancel_market).setOnClickListener(v1 -> orderTypePicker.dismiss());
        };
        // Same look as the period and area pickers: text size 17, five visible rows, 3.0 line
        // spacing, shown as a dialog.
        orderTypeOptions.textSizeContent = 17;
        orderTypeOptions.isDialog = true;
        orderTypeOptions.cancelable = true;
        orderTypeOptions.lineSpacingMultiplier = 3.0F;
        orderTypeOptions.itemsVisibleCount = 5;
        orderTypeOptions.option1 = 1;
        orderTypeOptions.isCenterLabel = false;
        orderTypeOptions.dividerColor = mDividerColor;
        orderTypePicker = new OptionsPickerView<>(orderTypeOptions);
        adjustDialogLayout(orderTypePicker.getDialog(), orderTypePicker.contentContainer);

        // A confirmed end date updates endCalendar and its label; this callback makes no
        // pickerOpen check.
        periodPickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {
            endCalendar.setTime(date);
            mPeriodEndTv.setText(displayDateFormat.format(date));
        });
        PickerOptions periodOptions = periodPickerBuilder.mPickerOptions;
        // Only the year, month and day wheels are shown, and the empty labels remove the unit text
        // beside each wheel.
        periodOptions.type = new boolean[]{true, true, true, false, false, false};
        periodOptions.label_year = "";
        periodOptions.label_month = "";
        periodOptions.label_day = "";
        periodOptions.label_hours = "";
        periodOptions.label_minutes = "";
        periodOptions.label_seconds = "";
        periodOptions.layoutRes = LayoutRes2.market_dialog_time_picker;
        periodOptions.customListener = v -> {
            v.findViewById(ViewIds.tv_confirm_market).setOnClickListener(v1 -> {
                pickerOpen = false;
                endDatePicker.returnData();
                endDatePicker.dismiss();
            });
            v.findViewById(ViewIds.tv_cancel_market).setOnClickListener(v1 -> endDatePicker.dismiss());
        };
        periodOptions.textSizeContent = 17;
        periodOptions.isDialog = true;
        periodOptions.cancelable = true;
        periodOptions.lineSpacingMultiplier = 3.0F;
        periodOptions.itemsVisibleCount = 5;
        periodOptions.isCenterLabel = false;
        periodOptions.dividerColor = mDividerColor;

        context = getContext();
        // Area index 0 is the unlimited entry put first by the background load; any other index
        // reads the province and city codes from the same lists the picker shows.
        listener = (options1, options2, options3, v) -> {
            areaProvinceIndex = options1;
            areaCityIndex = options2;
            if (areaProvinceIndex == 0) {
                orderRequest.setIsArea(true);
                mAreaRestrictiveContentTv.setText(mUnlimited);
            } else {
                orderRequest.setIsArea(false);
                orderRequest.setAreaProvince(cities.get(options1).getCode());
                orderRequest.setAreaCity(cityGroups.get(options1).get(options2).getCode());
                mAreaRestrictiveContentTv.setText(getString(StringRes.market_area_restrictive_content,
                        cities.get(options1).getName(),
                        cityGroups.get(options1).get(options2).getName()));
            }

        };
        PickerOptions areaOptions = new PickerOptions(1);
        areaOptions.context = context;
        areaOptions.optionsSelectListener = listener;
        areaOptions.layoutRes = LayoutRes2.market_dialog_order_type_picker;
        areaOptions.customListener = v -> {
            v.findViewById(ViewIds.tv_confirm_market).setOnClickListener(v1 -> {
                pickerOpen = false;
                areaPicker.returnData();
                areaPicker.dismiss();
            });

            v.findViewById(ViewIds.tv_cancel_market).setOnClickListener(v1 -> areaPicker.dismiss());
        };
        areaOptions.textSizeContent = 17;
        areaOptions.isDialog = true;
        areaOptions.cancelable = true;
        areaOptions.lineSpacingMultiplier = 3.0F;
        areaOptions.itemsVisibleCount = 5;
        areaOptions.option1 = 1;
        areaOptions.isCenterLabel = false;
        areaOptions.dividerColor = mDividerColor;
        areaPicker = new OptionsPickerView<>(areaOptions);
        adjustDialogLayout(areaPicker.getDialog(), areaPicker.contentContainer);

        // The end-date click and submit both read these calendars, so they must be set here before
        // any of those clicks can happen.
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 14);
        mPeriodStartTv.setText(displayDateFormat.format(startCalendar.getTime()));
        mPeriodEndTv.setText(displayDateFormat.format(endCalendar.getTime()));

        //在后台线程加载地区数据,完成后填充地区选择器
        List<City> loadedCities = new ArrayList<>();
        List<List<City>> loadedGroups = new ArrayList<>();
        // Builds the lists in locals on the background task and copies them into cities and
        // cityGroups only in the completion callback, so both are replaced in one step after
        // loading.
        CollectionUtils.runAsync(() -> {
            AddressData.load(rootView.getContext());
            City city = new City();
            city.setName(getString(StringRes.market_unlimited));
            loadedCities.add(city);
            loadedCities.addAll(AddressData.provinces);
            // The unlimited entry gets a one-item city group so the groups stay aligned, index for
            // index, with loadedCities.
            List<City> areaCities = new ArrayList<>();
            areaCities.add(city);
            loadedGroups.add(areaCities);
            // Starts at 1 because index 0 is the unlimited entry, whose group was added above.
            for (int i = 1; i < loadedCities.size(); i++) {
                loadedGroups.add(loadedCities.get(i).getChildren());
            }
            return null;
        }, o -> {
            cities.clear();
            cities.addAll(loadedCities);
            cityGroups.clear();
            cityGroups.addAll(loadedGroups);
            areaPicker.setPicker(cities, cityGroups,null);
        }, TaskDefaults.DEFAULT);
    }

    /**
     * Anchors the picker content to the bottom at full width and widens the dialog window to the
     * display width. It returns without changes when the dialog or container is null, and returns
     * after the container step when the dialog has no window.
     */
    public final void adjustDialogLayout(Dialog dialog, ViewGroup v) {
        if (dialog == null || v == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        // 设置默认布局
        v.setLayoutParams(layoutParams);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }

        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = dialog.getWindow().getWindowManager().getDefaultDisplay();
        getRootView().getWidth();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        Point size = new Point();
        d.getSize(size);
        // Width in pixels from Display.getSize; a display 1080 pixels wide gives a dialog 1080
        // pixels wide.
        p.width = size.x;

        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void showPublishedOrder(PublishOrderRsp order) {
        WaitPayRsp rsp = new WaitPayRsp();
        rsp.setTitle(mOrderNameEt.getText().toString());
        rsp.setDescribe(mDemandDescribeEt.getText().toString());
        rsp.setBudget(String.valueOf(Double.parseDouble(mOrderBudgetEt.getText().toString())));
        rsp.setOrderId(order.getOrderId());
        rsp.setCreateTime(order.getCreateTime());
        switchToFragment(HostingBountyFragment.newInstance(rsp));
    }
}
