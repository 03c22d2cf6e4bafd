// Stands in for the ad library's per-module ad keys: the enable keys of a module's interstitial,
// native and rewarded ads, passed between screens as a Parcelable extra.
package com.helper.ads.library.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConfigKeys implements Parcelable {
  // The one extra key; CREATOR.bundleKey() and extraKey() answer it too.
  public static final String CONFIG_KEY = "configKeys";

  public static final KeysCreator CREATOR = new KeysCreator();

  @Nullable private final String interstitialEnableKey;
  @Nullable private final String nativeEnableKey;
  @Nullable private final String rewardedEnableKey;

  public ConfigKeys(@Nullable String interstitialEnableKey, @Nullable String nativeEnableKey,
      @Nullable String rewardedEnableKey) {
    this.interstitialEnableKey = interstitialEnableKey;
    this.nativeEnableKey = nativeEnableKey;
    this.rewardedEnableKey = rewardedEnableKey;
  }

  @Nullable
  public String getInterstitialEnableKey() {
    return interstitialEnableKey;
  }

  @Nullable
  public String getNativeEnableKey() {
    return nativeEnableKey;
  }

  @Nullable
  public String getRewardedEnableKey() {
    return rewardedEnableKey;
  }

  @NonNull
  public static String extraKey() {
    return CONFIG_KEY;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeString(interstitialEnableKey);
    dest.writeString(nativeEnableKey);
    dest.writeString(rewardedEnableKey);
  }

  public static final class KeysCreator implements Parcelable.Creator<ConfigKeys> {
    @NonNull
    public String bundleKey() {
      return CONFIG_KEY;
    }

    @Override
    public ConfigKeys createFromParcel(Parcel in) {
      return new ConfigKeys(in.readString(), in.readString(), in.readString());
    }

    @Override
    public ConfigKeys[] newArray(int size) {
      return new ConfigKeys[size];
    }
  }
}
