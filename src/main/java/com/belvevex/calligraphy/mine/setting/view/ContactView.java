/*
 * Custom LinearLayout that inflates a contact row into itself and fills its icon, content text and
 * button text from the ContactView styleable attributes given in XML. The two text views stay
 * reachable through getTvContent and getTvBtn, which use an id-to-view cache built on the first
 * lookup.
 */
package com.belvevex.calligraphy.mine.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.k.b.a0.MineIds;
import d.k.b.a0.MineLayouts;
import d.k.b.a0.MineStyleables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ContactView extends LinearLayout {
   /**
    * Id-to-view map, created on first use; a lookup that finds nothing stores null, so that id is
    * searched again on the next call.
    */
   public HashMap _$_findViewCache;

   public ContactView(Context context, AttributeSet attr) {
      // Mask 4 makes the style attribute fall back to 0.
      this(context, attr, 0, 4, null);
   }

   public ContactView(Context context, AttributeSet attr, int styleAttr) {
      super(context, attr, styleAttr);
      // With attachToRoot true the inflated row is added to this layout and the returned view is
      // this layout itself.
      View view = LayoutInflater.from(context).inflate(MineLayouts.mine_view_contact, this, true);
      TypedArray array = context.obtainStyledAttributes(attr, MineStyleables.ContactView, styleAttr, 0);
      // Attributes absent from the XML read as null, which leaves the icon empty and the texts
      // blank.
      Drawable itemBg = array.getDrawable(MineStyleables.ContactView_android_src);
      String content = array.getString(MineStyleables.ContactView_contact_text);
      String btnText = array.getString(MineStyleables.ContactView_btn_text);
      // All values are read before recycle, because the array must not be used after it.
      array.recycle();
      ((ImageView)view.findViewById(MineIds.iv_icon)).setImageDrawable(itemBg);
      TextView textView = view.findViewById(MineIds.tv_content);
      // Throws if the layout has no tv_content, so a missing view fails at construction instead of
      // later.
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_content");
      textView.setText(content);
      textView = (TextView)view.findViewById(MineIds.tv_btn);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_btn");
      textView.setText(btnText);
   }

   // Bits of mask tell which arguments fall back to their defaults.
   public ContactView(Context context, AttributeSet attr, int styleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, attr, (mask & 4) != 0 ? 0 : styleAttr);
   }

   // Caches findViewById lookups by id.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   /**
    * Both getters throw rather than return null when their id is not in the hierarchy.
    */
   public final TextView getTvBtn() {
      TextView textView = (TextView)this._$_findCachedViewById(MineIds.tv_btn);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_btn");
      return textView;
   }

   public final TextView getTvContent() {
      TextView textView = (TextView)this._$_findCachedViewById(MineIds.tv_content);
      Intrinsics.checkExpressionValueIsNotNull(textView, "tv_content");
      return textView;
   }
}
