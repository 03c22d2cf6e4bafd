/*
 * View binding for the keyboard-setup content. bind() looks up twelve required child views by ID
 * in a fixed order and, only when all exist, stores them in the final fields of one object. The
 * first missing view aborts the lookup and is named by its resource name in a
 * NullPointerException, so a dropped view fails at bind time rather than on first use.
 */
package com.example.translatekeyboardmodule.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.keyboard.resources.ViewIds;

/**
 * Binding for translate_keyboard_content_main, the wizard's two steps, Next, the test area and the
 * native ad slot. Built only through bind, from the include in the activity layout.
 */
public final class TranslateKeyboardContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from btn_enable; several field names differ from their layout IDs.
   */
  @NonNull
  public final View stepOneButton;

  @NonNull
  public final ImageView stepOneIcon;

  /**
   * Bound from btn_switch.
   */
  @NonNull
  public final View stepTwoButton;

  @NonNull
  public final ImageView stepTwoIcon;

  /**
   * Bound from keyboard_next_btn.
   */
  @NonNull
  public final View nextButton;

  @NonNull
  public final View copyButton;

  @NonNull
  public final View shareButton;

  /**
   * Bound from try_back_btn.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final View testLayout;

  @NonNull
  public final View setLayout;

  /**
   * Bound from text_field.
   */
  @NonNull
  public final EditText testInput;

  /**
   * Bound from native_layout.
   */
  @NonNull
  public final LinearLayout nativeLayout;

  private TranslateKeyboardContentMainBinding(@NonNull LinearLayout rootView, @NonNull View stepOneButton, @NonNull ImageView stepOneIcon, @NonNull View stepTwoButton, @NonNull ImageView stepTwoIcon, @NonNull View nextButton, @NonNull View copyButton, @NonNull View shareButton, @NonNull View closeButton, @NonNull View testLayout, @NonNull View setLayout, @NonNull EditText testInput, @NonNull LinearLayout nativeLayout) {
    this.rootView = rootView;
    this.stepOneButton = stepOneButton;
    this.stepOneIcon = stepOneIcon;
    this.stepTwoButton = stepTwoButton;
    this.stepTwoIcon = stepTwoIcon;
    this.nextButton = nextButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.testLayout = testLayout;
    this.setLayout = setLayout;
    this.testInput = testInput;
    this.nativeLayout = nativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateKeyboardContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the ID not found; for
    // example, a missing try_back_btn is reported after the first seven views were found.
    missingId: {
      id = ViewIds.btn_enable;
      View stepOneButton = ViewBindings.findChildViewById(rootView, id);
      if (stepOneButton == null) {
        break missingId;
      }
      id = ViewIds.img_enable_keyboard;
      ImageView stepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepOneIcon == null) {
        break missingId;
      }
      id = ViewIds.btn_switch;
      View stepTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoButton == null) {
        break missingId;
      }
      id = ViewIds.img_switch_keyboard;
      ImageView stepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoIcon == null) {
        break missingId;
      }
      id = ViewIds.keyboard_next_btn;
      View nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = ViewIds.copy_text_btn;
      View copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }
      id = ViewIds.share_text_btn;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = ViewIds.try_back_btn;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = ViewIds.test_layout;
      View testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }
      id = ViewIds.set_layout;
      View setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }
      id = ViewIds.text_field;
      // findChildViewById casts unchecked, so a layout view of another class throws
      // ClassCastException on assignment here rather than a NullPointerException.
      EditText testInput = ViewBindings.findChildViewById(rootView, id);
      if (testInput == null) {
        break missingId;
      }
      id = ViewIds.native_layout;
      LinearLayout nativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayout == null) {
        break missingId;
      }
      // The cast requires the include's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TranslateKeyboardContentMainBinding((LinearLayout) rootView, stepOneButton, stepOneIcon, stepTwoButton, stepTwoIcon, nextButton, copyButton, shareButton, closeButton, testLayout, setLayout, testInput, nativeLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
