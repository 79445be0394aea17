/*
 * Wraps the inflated recommend-screen layout, whose root is a DraggableFrameLayout, and gives
 * typed references to fifteen of its descendant views. Both inflate overloads end in bind. bind
 * looks each view up by id once, in a fixed order, and builds the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was not found. All fields are final, so
 * the references never change after construction, and callers reach the whole hierarchy through
 * getRoot.
 */
package com.star.moki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.star.moki.ui.widget.draggable.DraggableFrameLayout;
import com.star.moki.ui.widget.like.LikeButton;

import io.common.widget.NavigationBarView;
import io.common.widget.shape.view.ShapedImageView;

import res.LayoutIds;
import res.ViewIds;

public final class ActivityRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot, the ViewBinding entry point. Its type comes from the cast in bind, so a
   * root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final DraggableFrameLayout rootView;

  @NonNull
  public final ShapedImageView avatar;

  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final TextView closeHint;

  @NonNull
  public final LikeButton follow;

  @NonNull
  public final Guideline headGuideEnd;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final View line;

  @NonNull
  public final NavigationBarView navigationView;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final ImageView videoCallIcon;

  @NonNull
  public final TextView videoCallText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only after every argument has been checked for null, so the NonNull
   * markings on the fields hold.
   */
  private ActivityRecommendBinding(@NonNull DraggableFrameLayout rootView,
      @NonNull ShapedImageView avatar, @NonNull LinearLayout callButton,
      @NonNull TextView closeHint, @NonNull LikeButton follow, @NonNull Guideline headGuideEnd,
      @NonNull LinearLayout indicator, @NonNull View line, @NonNull NavigationBarView navigationView,
      @NonNull LinearLayout nextButton, @NonNull ImageView nextIcon, @NonNull TextView nextText,
      @NonNull AppCompatTextView nickname, @NonNull ImageView videoCallIcon,
      @NonNull TextView videoCallText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.callButton = callButton;
    this.closeHint = closeHint;
    this.follow = follow;
    this.headGuideEnd = headGuideEnd;
    this.indicator = indicator;
    this.line = line;
    this.navigationView = navigationView;
    this.nextButton = nextButton;
    this.nextIcon = nextIcon;
    this.nextText = nextText;
    this.nickname = nickname;
    this.videoCallIcon = videoCallIcon;
    this.videoCallText = videoCallText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DraggableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // that suit the parent's type without adding the view yet.
    View root = inflater.inflate(LayoutIds.activity_recommend, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The root is added before bind runs, so if bind throws, the root stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id just searched. The return inside the block is the only way to skip the throw.
    missingId: {
      // Each id is stored before its lookup so that a break reports the right view. For example,
      // if avatar and callButton are found but closeHint is absent, the break leaves id equal to
      // ViewIds.closeHint and the later lookups never run.
      id = ViewIds.avatar;
      ShapedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.callButton;
      LinearLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = ViewIds.closeHint;
      TextView closeHint = ViewBindings.findChildViewById(rootView, id);
      if (closeHint == null) {
        break missingId;
      }

      id = ViewIds.follow;
      LikeButton follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = ViewIds.headGuideEnd;
      Guideline headGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (headGuideEnd == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.navigationView;
      NavigationBarView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = ViewIds.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = ViewIds.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = ViewIds.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = ViewIds.videoCallIcon;
      ImageView videoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      id = ViewIds.videoCallText;
      TextView videoCallText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallText == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. Arguments must follow the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new ActivityRecommendBinding((DraggableFrameLayout) rootView, avatar, callButton,
          closeHint, follow, headGuideEnd, indicator, line, navigationView, nextButton, nextIcon,
          nextText, nickname, videoCallIcon, videoCallText, viewPager);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
