/*
 * Shows the user's income page, with a list of bank cards and entry points to transaction history,
 * withdrawal and a bank-card page. initData asks the presenter for the cards, which arrive in
 * showBankCards; on result code 0 that method replaces the list in place. Clicking a card sends a
 * request tagged with a fresh id kept in pendingDeletes; showBankCardResult maps that id back to
 * the card and, on code 0, removes the card from the list. reloadPage lets a page above this one
 * trigger a fresh load through the presenter.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.BankCardBean;
import com.belvevex.calligraphy.market.binder.BankCardViewBinder;

import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.BankCardCallback;
import app.market.home2.BankCardDeleteCallback;
import app.market.home2.BankCardPresenter2;
import app.market.mvp.BankCardView;
import app.market.order.ReloadTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import me.drakeet.multitype.MultiTypeAdapter;

public class IncomeFragment extends BaseMvpFragment<BankCardPresenter2> implements BankCardView, ReloadTarget {
    public TextView mTvOverage;
    public LinearLayout mLlTransactionHistory;
    public LinearLayout mLlWithDraw;
    public Button mBtnTest;
    public RecyclerView mRvBank;

    public MultiTypeAdapter adapter;
    public ArrayList<BankCardBean> bankCards;
    public BankCardViewBinder bankCardBinder;
    /**
     * Maps each request id to the card that was clicked for it. Entries are removed when the
     * result arrives, whatever the code, so only unanswered requests remain here.
     */
    private final Map<Integer, BankCardBean> pendingDeletes = new HashMap<>();
    /**
     * Counter for request ids; each click takes the next value, so two quick clicks on the same
     * card get distinct ids.
     */
    private int nextDeleteId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Load the bank cards; the result arrives in showBankCards
        BankCardPresenter2 presenter = this.presenter;
        presenter.applyIoSchedulers(presenter.cardSource.fetchBankCards())
                .subscribe(new BankCardCallback(presenter));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_income;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        bankCards = new ArrayList<>();
        mTvOverage.setText(String.valueOf(16889));

        adapter = new MultiTypeAdapter();
        bankCardBinder = new BankCardViewBinder();
        adapter.register(BankCardBean.class, bankCardBinder);
        adapter.setItems(bankCards);
        mRvBank.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBank.setAdapter(adapter);

        mLlTransactionHistory.setOnClickListener(v -> {
            TransactionFragment fragment = new TransactionFragment();
            fragment.setArguments(new Bundle());
            startFragment(fragment);
        });

        mLlWithDraw.setOnClickListener(v -> {
        });

        mBtnTest.setOnClickListener(v -> {
            ArrayList<BankCardBean> cards = this.bankCards;
            BankCardFragment fragment = new BankCardFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("arg_bank_card_list", cards);
            bundle.putInt("arg_start_by_which", 1);
            fragment.setArguments(bundle);
            startFragment(fragment);
        });

        // Clicking a card asks the presenter to delete it; the result arrives in showBankCardResult
        bankCardBinder.bankCardClickListener = (position, v, id) -> {
            // A per-request id is sent back with the delete result and maps to the clicked card.
            BankCardBean bankCard = bankCards.get(position);
            int deleteId = nextDeleteId++;
            pendingDeletes.put(deleteId, bankCard);
            BankCardPresenter2 presenter = this.presenter;
            presenter.applyIoSchedulers(presenter.cardSource.fetchBankCard(bankCard.getBankcard()))
                    .subscribe(new BankCardDeleteCallback(presenter, deleteId));
        };
    }

    @Override
    public void showBankCards(int resultCode, List<BankCardBean> bankCards) {
        // Only code 0 replaces the list; any other code leaves the cards already shown untouched.
        switch (resultCode) {
            default:
                return;
            case 0:
                this.bankCards.clear();
                this.bankCards.addAll(bankCards);
                adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void reloadPage() {
        // Called through ReloadTarget by a page above this one, such as HostingBountyFragment
        // after a successful payment.
        presenter.loadBankCards();
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_my_income);
    }

    @Override
    public void attachPresenter(BankCardPresenter2 presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showBankCardResult(int resultCode, int position) {
        // The second argument is the request id from the click handler, not a list position;
        // remove() returns null for an unknown id.
        BankCardBean bankCard = pendingDeletes.remove(position);
        if (resultCode == 0) {
            // Looks up the card's current index from the request id. notifyItemRemoved redraws
            // just that row.
            int index = bankCards.indexOf(bankCard);
            // Example: with cards [A, B, C], B clicked at position 1 gets id 0; if A is removed
            // first, B now sits at index 0 and indexOf still finds it. indexOf relies on
            // BankCardBean equality, so after a reload in between, the stored card may not match
            // and nothing is removed.
            if (index >= 0) {
                bankCards.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }
}
