/*
 * Holds typed references to the views of the notification item layout, so callers can skip
 * repeated id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up each required child by id and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first one missing. The root is itself a CardView and
 * also serves as cvNotificationItem, so both fields point at one object.
 */
package com.cyrilia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrilia.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object as cvNotificationItem.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The layout's root card, not a child: bind fills it by casting the root view, not by an id
   * lookup.
   */
  @NonNull
  public final CardView cvNotificationItem;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final View vDividerLine;

  private LayoutNotificationItemBinding(@NonNull CardView rootView,
      @NonNull CardView cvNotificationItem, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRedDot, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationTitle,
      @NonNull View vDividerLine) {
    this.rootView = rootView;
    this.cvNotificationItem = cvNotificationItem;
    this.ivNotification = ivNotification;
    this.ivRedDot = ivRedDot;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
    this.vDividerLine = vDividerLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so bind always receives the inflated root rather than
    // the parent. Attaching is done by hand below. parent must be non-null when attachToParent is
    // true, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view passed in is not a CardView, before any
      // child is looked up.
      CardView cvNotificationItem = (CardView) rootView;

      // Children are checked in this fixed order, so if both ivRedDot and vDividerLine are absent,
      // only ivRedDot is reported.
      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.vDividerLine;
      View vDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is passed twice, as rootView and as
      // cvNotificationItem.
      return new LayoutNotificationItemBinding((CardView) rootView, cvNotificationItem,
          ivNotification, ivRedDot, tvNotificationDate, tvNotificationDescription,
          tvNotificationTitle, vDividerLine);
    }
    // Turns the numeric id left by the failed check into its resource name for the message. For
    // example, a missing date text view yields the name of R.id.tvNotificationDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
