/*
 * Binds wallpaper_choose_dialog, a FrameLayout holding four buttons: both_screens, close,
 * home_screen and lock_screen. inflate produces the view and bind resolves the buttons in that
 * order. A missing button stops the lookup at that point and is reported by its resource name. The
 * binding only stores the buttons; click handling belongs to its users.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import wallpaper.R;

/**
 * Views of wallpaper_choose_dialog: one button per target screen and the close button.
 */
public final class WallpaperChooseDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button bothScreens;

  @NonNull
  public final Button close;

  @NonNull
  public final Button homeScreen;

  @NonNull
  public final Button lockScreen;

  public WallpaperChooseDialogBinding(@NonNull FrameLayout rootView, @NonNull Button bothScreens,
      @NonNull Button close, @NonNull Button homeScreen, @NonNull Button lockScreen) {
    this.rootView = rootView;
    this.bothScreens = bothScreens;
    this.close = close;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the dialog's root view itself and parent, if
    // given, only sets its layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.wallpaper_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With close and lock_screen both missing, the break happens
    // at close and the message names close.
    missingId: {
      id = R.id.both_screens;
      Button bothScreens = ViewBindings.findChildViewById(rootView, id);
      if (bothScreens == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.home_screen;
      Button homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      Button lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      return new WallpaperChooseDialogBinding((FrameLayout) rootView, bothScreens, close,
          homeScreen, lockScreen);
    }
    // getResourceName turns the failing int id into a readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
