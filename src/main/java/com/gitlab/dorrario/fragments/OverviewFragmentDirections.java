/*
 * Builds the two navigation actions that leave the overview destination. One goes to the contact
 * fragment with a background string and two flags; the other goes to the test fragment with the
 * background and one flag. Each static factory only constructs its action class. The action
 * rejects a null background, stores arguments by name in a map, copies them into a Bundle in
 * getArguments and reports a fixed R.id action id. equals, hashCode and toString all read the
 * arguments through the typed getters, so key names must stay identical across the constructor,
 * getArguments and the getters.
 */
package com.gitlab.dorrario.fragments;

import com.gitlab.dorrario.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class OverviewFragmentDirections {

  /**
   * type and customScreen pass through unchanged; only background is checked, inside the
   * constructor.
   */
  @NonNull
  public static ActionOverviewToContactFragment toContactFragment(@NonNull String background,
      boolean type, boolean customScreen) {
    return new ActionOverviewToContactFragment(background, type, customScreen);
  }

  /**
   * Unlike the contact action, this destination takes no customScreen flag.
   */
  @NonNull
  public static ActionOverviewToTestFragment toTestFragment(@NonNull String background,
      boolean type) {
    return new ActionOverviewToTestFragment(background, type);
  }

  public static class ActionOverviewToContactFragment implements NavDirections {
    /**
     * Values are keyed by argument name. Reading a key under a different spelling would leave its
     * Bundle entry out, or make an unboxing getter throw on the null it gets back.
     */
    public final HashMap arguments = new HashMap();

    public ActionOverviewToContactFragment(@NonNull String background, boolean type,
        boolean customScreen) {
      // Null is rejected at construction, so getBackground is non-null for any instance built
      // here.
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      this.arguments.put("type", type);
      this.arguments.put("customScreen", customScreen);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Bundle keys match the map keys. Each entry is copied only if present, and the constructor
      // writes all three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("background")) {
        String background = (String) arguments.get("background");
        __result.putString("background", background);
      }
      if (arguments.containsKey("type")) {
        boolean type = (boolean) arguments.get("type");
        __result.putBoolean("type", type);
      }
      if (arguments.containsKey("customScreen")) {
        boolean customScreen = (boolean) arguments.get("customScreen");
        __result.putBoolean("customScreen", customScreen);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_overviewFragment_to_contactFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBackground() {
      return (String) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    public boolean getType() {
      return (boolean) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getCustomScreen() {
      return (boolean) arguments.get("customScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requiring the exact same class means a test-fragment action with an equal background and
      // type never equals this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewToContactFragment that = (ActionOverviewToContactFragment) object;
      // Each argument is compared by presence and then by value, and the action id is compared
      // last.
      if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
        return false;
      }
      if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("customScreen") != that.arguments.containsKey("customScreen")) {
        return false;
      }
      if (getCustomScreen() != that.getCustomScreen()) {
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
      // is the background hash and t, c are 1 or 0. With t=1 and c=1 the flags add 992.
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getType() ? 1 : 0);
      result = 31 * result + (getCustomScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToContactFragment(actionId=" + getActionId() + "){"
          + "background=" + getBackground()
          + ", type=" + getType()
          + ", customScreen=" + getCustomScreen()
          + "}";
    }
  }

  public static class ActionOverviewToTestFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Same null rule as the contact action, but only background and type are stored.
     */
    public ActionOverviewToTestFragment(@NonNull String background, boolean type) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      this.arguments.put("type", type);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // The resulting Bundle holds background and type only.
      Bundle __result = new Bundle();
      if (arguments.containsKey("background")) {
        String background = (String) arguments.get("background");
        __result.putString("background", background);
      }
      if (arguments.containsKey("type")) {
        boolean type = (boolean) arguments.get("type");
        __result.putBoolean("type", type);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_overviewFragment_to_testFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBackground() {
      return (String) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    public boolean getType() {
      return (boolean) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOverviewToTestFragment that = (ActionOverviewToTestFragment) object;
      if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
        return false;
      }
      if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // With one flag fewer, this expands to 29791 + 961*h + 31*t + actionId, where h is the
      // background hash and t is 1 or 0.
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getType() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOverviewFragmentToTestFragment(actionId=" + getActionId() + "){"
          + "background=" + getBackground()
          + ", type=" + getType()
          + "}";
    }
  }
}
