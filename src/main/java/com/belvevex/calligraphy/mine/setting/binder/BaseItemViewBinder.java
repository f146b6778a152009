package com.belvevex.calligraphy.mine.setting.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import me.drakeet.multitype.ItemViewBinder;

/** An item binder that hands a row's actions (position, view, action type) to its screen. */
public abstract class BaseItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
    public Function3<Integer, View, Integer, Unit> function;
}
