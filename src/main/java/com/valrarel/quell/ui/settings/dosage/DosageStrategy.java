/*
 * Supplies the single-pick settings screen for therapy dose. It offers a fixed, ordered list of
 * four dose options, the current choice read from app state, header text, a footer layout, and a
 * way to write a new choice to the device. All signals are built once in the constructor and
 * returned unchanged by the getters, so every caller shares the same Observable instances.
 * Persisting a choice goes through the device settings updater.
 */
package com.valrarel.quell.ui.settings.dosage;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.DosageSettingType;
import com.valrarel.quell.device.DeviceSettingsUpdater;
import com.valrarel.quell.ui.list.RowViewHolder;
import com.valrarel.quell.ui.settings.ImmutableSinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickEnum;
import com.valrarel.quell.ui.settings.SinglePickOption;
import com.valrarel.quell.ui.settings.SinglePickStrategy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DosageStrategy implements SinglePickStrategy {

   private final AppContext appContext;
   private final DeviceSettingsUpdater deviceSettingsUpdater;
   private final Observable<SinglePickEnum> currentSettingSignal;
   private final Observable<List<SinglePickOption>> orderedSettingsSignal;
   private final Observable<Integer> footerLayoutIdSignal;
   private final Observable<String> headerTextSignal;

   @Inject
   public DosageStrategy(AppContext appContext, DeviceSettingsUpdater deviceSettingsUpdater) {
      this.appContext = appContext;
      this.deviceSettingsUpdater = deviceSettingsUpdater;
      // Re-types the app state's dosage stream as SinglePickEnum. An element that is not one
      // reaches subscribers as a ClassCastException error.
      this.currentSettingSignal = appContext.appStateHolder().deviceDosageSettingSignal()
            .cast(SinglePickEnum.class);

      // The order of the add calls is the order shown on screen: manual, low, regular, high. Each
      // option ties a title string resource and a testing label to one DosageSettingType value.
      ImmutableList.Builder<SinglePickOption> optionsBuilder = ImmutableList.builder();
      optionsBuilder.add(ImmutableSinglePickOption.builder()
            .textId(R.string.therapy_dose_manual_setting_title)
            .testingLabel("Manual Row")
            .value(DosageSettingType.MANUAL)
            .build());
      optionsBuilder.add(ImmutableSinglePickOption.builder()
            .textId(R.string.therapy_dose_low_setting_title)
            .testingLabel("Low Row")
            .value(DosageSettingType.LOW)
            .build());
      optionsBuilder.add(ImmutableSinglePickOption.builder()
            .textId(R.string.therapy_dose_regular_setting_title)
            .testingLabel("Regular Row")
            .value(DosageSettingType.REGULAR)
            .build());
      optionsBuilder.add(ImmutableSinglePickOption.builder()
            .textId(R.string.therapy_dose_high_setting_title)
            .testingLabel("High Row")
            .value(DosageSettingType.HIGH)
            .build());

      // Emits the immutable four-item list once and then completes, for each subscriber.
      this.orderedSettingsSignal = Observable.just(optionsBuilder.build());
      this.footerLayoutIdSignal = Observable.just(R.layout.settings_dosage_footer);
      // Deferred so the header string is read from resources at subscription time rather than in
      // the constructor.
      this.headerTextSignal = Observable.defer(() -> Observable.just(
            appContext.getString(R.string.settings_therapy_dose_header_text)));
   }

   @Override
   public Observable<SinglePickEnum> currentSettingSignal() {
      return currentSettingSignal;
   }

   @Override
   public Observable<List<SinglePickOption>> orderedSettingsInfoSignal() {
      return orderedSettingsSignal;
   }

   @Override
   public Observable<Void> persistSelection(SinglePickEnum singlePickEnum) {
      // Precondition: the argument must be a DosageSettingType. Any other SinglePickEnum throws
      // ClassCastException here, before any Observable is returned.
      DosageSettingType selectedSetting = (DosageSettingType) singlePickEnum;
      return deviceSettingsUpdater
            .updateDosageSetting(
                  appContext.appStateHolder(),
                  appContext.deviceContext(),
                  selectedSetting);
   }

   @Override
   public Observable<String> headerTextSignal() {
      return headerTextSignal;
   }

   @Override
   public Observable<Integer> footerLayoutIdSignal() {
      return footerLayoutIdSignal;
   }

   @Override
   public <V extends RowViewHolder.TitleDetailRow> Class<V> rowViewHolderClass() {
      // Unchecked cast: the caller gets TitleDetailRow.class whatever V it asks for, so rows on
      // this screen are always title-detail rows.
      return (Class<V>) RowViewHolder.TitleDetailRow.class;
   }
}
