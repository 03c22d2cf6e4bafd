/*
 * Builds the navigation action with id R.id.action_CallScreenHomeFragment_to_overviewFragment,
 * carrying a background URL and two boolean flags. toOverviewAction only constructs the action
 * object. That object keeps its arguments in a map keyed by name, copies them into a Bundle on
 * request and reports a fixed action id. equals and hashCode read the same arguments plus the id,
 * so two actions built from equal values compare equal.
 */
package com.gitlab.dorrario.fragments;

import com.gitlab.dorrario.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class CallScreenHomeFragmentDirections {

  @NonNull
  public static ActionCallScreenHomeToOverview toOverviewAction(@NonNull String backgroundUrl,
      boolean type, boolean isCustom) {
    return new ActionCallScreenHomeToOverview(backgroundUrl, type, isCustom);
  }

  public static class ActionCallScreenHomeToOverview implements NavDirections {
    /**
     * Booleans are stored boxed, and the typed getters unbox them. A missing type or isCustom key
     * would make its getter throw, but the constructor always writes all three keys.
     */
    public final HashMap arguments = new HashMap();

    public ActionCallScreenHomeToOverview(@NonNull String backgroundUrl, boolean type,
        boolean isCustom) {
      // Null is rejected here, so getBackgroundUrl returns a non-null string for any instance
      // built by this constructor.
      if (backgroundUrl == null) {
        throw new IllegalArgumentException("Argument \"backgroundUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backgroundUrl", backgroundUrl);
      this.arguments.put("type", type);
      this.arguments.put("isCustom", isCustom);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Only keys present in the map are copied. Since the constructor fills all three, the Bundle
      // holds backgroundUrl, type and isCustom under the same names as the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("backgroundUrl")) {
        String backgroundUrl = (String) arguments.get("backgroundUrl");
        __result.putString("backgroundUrl", backgroundUrl);
      }
      if (arguments.containsKey("type")) {
        boolean type = (boolean) arguments.get("type");
        __result.putBoolean("type", type);
      }
      if (arguments.containsKey("isCustom")) {
        boolean isCustom = (boolean) arguments.get("isCustom");
        __result.putBoolean("isCustom", isCustom);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_CallScreenHomeFragment_to_overviewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBackgroundUrl() {
      return (String) arguments.get("backgroundUrl");
    }

    @SuppressWarnings("unchecked")
    public boolean getType() {
      return (boolean) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCustom() {
      return (boolean) arguments.get("isCustom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallScreenHomeToOverview that = (ActionCallScreenHomeToOverview) object;
      // Presence is compared before value, so an action lacking a key differs from one that holds
      // it, even when the getter would read null either way.
      if (arguments.containsKey("backgroundUrl") != that.arguments.containsKey("backgroundUrl")) {
        return false;
      }
      if (getBackgroundUrl() != null ? !getBackgroundUrl().equals(that.getBackgroundUrl()) : that.getBackgroundUrl() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("isCustom") != that.arguments.containsKey("isCustom")) {
        return false;
      }
      if (getIsCustom() != that.getIsCustom()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Expands to 923521 + 29791*h + 961*t + 31*c + actionId in wrapping int arithmetic, where h
      // is the URL hash and t, c are 1 or 0 for type and isCustom. For example, t=1 and c=0
      // contribute 961.
      result = 31 * result + (getBackgroundUrl() != null ? getBackgroundUrl().hashCode() : 0);
      result = 31 * result + (getType() ? 1 : 0);
      result = 31 * result + (getIsCustom() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallScreenHomeFragmentToOverviewFragment(actionId=" + getActionId() + "){"
          + "backgroundUrl=" + getBackgroundUrl()
          + ", type=" + getType()
          + ", isCustom=" + getIsCustom()
          + "}";
    }
  }
}
