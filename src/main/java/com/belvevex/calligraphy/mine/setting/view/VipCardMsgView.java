/*
 * Custom LinearLayout that inflates a card message row into itself and fills an icon, a title and
 * a message from the VipCardMsgView styleable attributes. setTitle and setMsg later replace the
 * two texts from string resource ids. They find the views through an id cache built on the first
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

import java.util.HashMap;

public final class VipCardMsgView extends LinearLayout {
   /**
    * Id-to-view map, created on first use; a lookup that finds nothing stores null, so that id is
    * searched again on the next call.
    */
   public HashMap _$_findViewCache;

   public VipCardMsgView(Context context) {
      // Mask 6 sets bits 2 and 4, so the attribute set falls back to null and the style attribute
      // to 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public VipCardMsgView(Context context, AttributeSet attr) {
      this(context, attr, 0, 4, (DefaultConstructorMarker)null);
   }

   public VipCardMsgView(Context context, AttributeSet attr, int styleAttr) {
      super(context, attr, styleAttr);
      // With attachToRoot true the inflated row is added to this layout and the returned view is
      // this layout itself.
      View view = LayoutInflater.from(context).inflate(MineLayouts.mine_view_card_msg, this, true);
      TypedArray array = context.obtainStyledAttributes(attr, MineStyleables.VipCardMsgView, styleAttr, 0);
      // Attributes missing from the XML read as null, leaving the icon empty and the texts blank.
      Drawable itemBg = array.getDrawable(MineStyleables.VipCardMsgView_android_src);
      String title = array.getString(MineStyleables.VipCardMsgView_title);
      String text = array.getString(MineStyleables.VipCardMsgView_msg);
      // The values are read first, because the array must not be used after recycle.
      array.recycle();
      ((ImageView)view.findViewById(MineIds.iv_icon)).setImageDrawable(itemBg);
      TextView msgTv = view.findViewById(MineIds.tv_title);
      msgTv.setText(title);
      msgTv = (TextView)view.findViewById(MineIds.tv_msg);
      msgTv.setText(text);
   }

   // Bits of mask tell which arguments fall back to their defaults.
   public VipCardMsgView(Context context, AttributeSet attr, int styleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attr, (mask & 4) != 0 ? 0 : styleAttr);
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
    * Takes a string resource id, not text, and resolves it through the view's context; does
    * nothing when tv_msg is not in the hierarchy.
    */
   public final void setMsg(int text) {
      TextView msgTv = (TextView)this._$_findCachedViewById(MineIds.tv_msg);
      if (msgTv != null) {
         Context context = this.getContext();
         msgTv.setText(context.getString(text));
      }

   }

   /**
    * Works like setMsg, but for tv_title.
    */
   public final void setTitle(int resource) {
      TextView titleTv = (TextView)this._$_findCachedViewById(MineIds.tv_title);
      if (titleTv != null) {
         Context context = this.getContext();
         titleTv.setText(context.getString(resource));
      }

   }
}
