package com.zalvelio.protocbuf.entity;

import b.g.c.e0;
import b.g.c.f0;
import b.g.c.k;
import b.g.c.r0;
import b.g.c.u;

/**
 * Holds the descriptor for the CommonSportInfoSet message. The builder's getDescriptor and
 * getDescriptorForType both return this same static.
 */
public final class DeviceCommonAdvanceSettings {
    public static final k.b_2 internal_static_EP_CommonSportInfoSet_descriptor;

    /**
     * Message with six nested settings: five DeviceCommon.CommonSettingsPush fields and one
     * Settings.AlarmPush. A null field means the setting is unset.
     */
    public static final class CommonSportInfoSet extends u implements CommonSportInfoSetOrBuilder {
        public DeviceCommon.CommonSettingsPush virtualRabbit_;
        public Settings.AlarmPush alarmSet_;
        public DeviceCommon.CommonSettingsPush sedentaryReminder_;
        public DeviceCommon.CommonSettingsPush setLap_;
        public DeviceCommon.CommonSettingsPush heartRateReminder_;
        public DeviceCommon.CommonSettingsPush sportTarget_;

        /**
         * Each nested field lives in one of two places: the plain field, or the matching r0 holder
         * once that exists. Creating the holder nulls the plain field, so the two never both carry
         * a value. Every accessor checks the holder first.
         */
        public static final class Builder extends u.b_2 implements CommonSportInfoSetOrBuilder {
            public r0<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
            /**
             * All six start null, and the getters report null as the type's default instance.
             */
            public DeviceCommon.CommonSettingsPush sportTarget_ = null;
            public DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
            public DeviceCommon.CommonSettingsPush setLap_ = null;
            public DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
            public Settings.AlarmPush alarmSet_ = null;
            public DeviceCommon.CommonSettingsPush virtualRabbit_ = null;

            public static final k.b_2 getDescriptor() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
            }

            /**
             * Lazily creates the holder, seeded with the current value, which is the default
             * instance when unset. The plain field is nulled right afterwards so buildPartial and
             * the getters read only the holder from then on. Leaving it set would keep a second,
             * stale copy.
             */
            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getHeartRateReminderFieldBuilder() {
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminderBuilder_ = new r0<>(getHeartRateReminder(), getParentForChildren(), isClean());
                    this.heartRateReminder_ = null;
                }
                return this.heartRateReminderBuilder_;
            }

            /**
             * Same lazy pattern as the heart-rate holder: seed from the getter, then null the
             * plain field.
             */
            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSedentaryReminderFieldBuilder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminderBuilder_ = new r0<>(getSedentaryReminder(), getParentForChildren(), isClean());
                    this.sedentaryReminder_ = null;
                }
                return this.sedentaryReminderBuilder_;
            }

            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSetLapFieldBuilder() {
                if (this.setLapBuilder_ == null) {
                    this.setLapBuilder_ = new r0<>(getSetLap(), getParentForChildren(), isClean());
                    this.setLap_ = null;
                }
                return this.setLapBuilder_;
            }

            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSportTargetFieldBuilder() {
                if (this.sportTargetBuilder_ == null) {
                    this.sportTargetBuilder_ = new r0<>(getSportTarget(), getParentForChildren(), isClean());
                    this.sportTarget_ = null;
                }
                return this.sportTargetBuilder_;
            }

            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getVirtualRabbitFieldBuilder() {
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbitBuilder_ = new r0<>(getVirtualRabbit(), getParentForChildren(), isClean());
                    this.virtualRabbit_ = null;
                }
                return this.virtualRabbitBuilder_;
            }

            /**
             * Only calls a static on the message; it creates none of the holders, so they stay
             * lazy until a get...Builder call.
             */
            private void maybeForceBuilderInitialization() {
                CommonSportInfoSet.access$1800();
            }

            /**
             * The suffixed overrides forward to the typed method, so a call through any base type
             * still returns this Builder.
             */
            @Override
            public u.b_2 addRepeatedField_2(k.g field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public Builder addRepeatedField(k.g field, Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public e0.a_2 clear_2() {
                return clear();
            }

            @Override
            public f0.a_2 clear_3() {
                return clear();
            }

            @Override
            public u.b_2 clear_4() {
                return clear();
            }

            /**
             * Resets the base state first, then drops every nested value and holder. Either branch
             * leaves both the field and its holder null, so the next access starts again from the
             * default instance.
             */
            @Override
            public Builder clear() {
                super.clear_4();
                if (this.sportTargetBuilder_ == null) {
                    this.sportTarget_ = null;
                } else {
                    this.sportTarget_ = null;
                    this.sportTargetBuilder_ = null;
                }
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminder_ = null;
                } else {
                    this.heartRateReminder_ = null;
                    this.heartRateReminderBuilder_ = null;
                }
                if (this.setLapBuilder_ == null) {
                    this.setLap_ = null;
                } else {
                    this.setLap_ = null;
                    this.setLapBuilder_ = null;
                }
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminder_ = null;
                } else {
                    this.sedentaryReminder_ = null;
                    this.sedentaryReminderBuilder_ = null;
                }
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSet_ = null;
                } else {
                    this.alarmSet_ = null;
                    this.alarmSetBuilder_ = null;
                }
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbit_ = null;
                } else {
                    this.virtualRabbit_ = null;
                    this.virtualRabbitBuilder_ = null;
                }
                return this;
            }

            @Override
            public u.b_2 clearField_2(k.g field) {
                return clearField(field);
            }

            @Override
            public Builder clearField(k.g field) {
                return (Builder) super.clearField_2(field);
            }

            @Override
            public e0.a_2 clearOneof_2(k.k_2 oneof) {
                return clearOneof(oneof);
            }

            @Override
            public Builder clearOneof(k.k_2 oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public e0.a_2 clone_4() {
                return clone_2();
            }

            @Override
            public f0.a_2 clone_3() {
                return clone_2();
            }

            @Override
            public Builder clone_2() {
                return (Builder) super.clone_2();
            }

            @Override
            public Object clone() {
                return clone_2();
            }

            @Override
            public k.b_2 getDescriptorForType() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
            }

            @Override
            public f0 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public CommonSportInfoSet getDefaultInstanceForType() {
                return CommonSportInfoSet.getDefaultInstance();
            }

            /**
             * Fails instead of returning when the built message is not initialized. buildPartial
             * does no such check.
             */
            @Override
            public CommonSportInfoSet build() {
                CommonSportInfoSet result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw b.g.c.a_2.a_3.newUninitializedMessageException(result);
            }

            /**
             * Copies each field from wherever it lives: the holder's result when a holder exists,
             * otherwise the plain field, which may be null for an unset setting. onBuilt runs only
             * after all six fields are copied.
             */
            @Override
            public CommonSportInfoSet buildPartial() {
                CommonSportInfoSet result = new CommonSportInfoSet(this);
                if (this.sportTargetBuilder_ == null) {
                    result.sportTarget_ = this.sportTarget_;
                } else {
                    result.sportTarget_ = this.sportTargetBuilder_.b();
                }
                if (this.heartRateReminderBuilder_ == null) {
                    result.heartRateReminder_ = this.heartRateReminder_;
                } else {
                    result.heartRateReminder_ = this.heartRateReminderBuilder_.b();
                }
                if (this.setLapBuilder_ == null) {
                    result.setLap_ = this.setLap_;
                } else {
                    result.setLap_ = this.setLapBuilder_.b();
                }
                if (this.sedentaryReminderBuilder_ == null) {
                    result.sedentaryReminder_ = this.sedentaryReminder_;
                } else {
                    result.sedentaryReminder_ = this.sedentaryReminderBuilder_.b();
                }
                if (this.alarmSetBuilder_ == null) {
                    result.alarmSet_ = this.alarmSet_;
                } else {
                    result.alarmSet_ = this.alarmSetBuilder_.b();
                }
                if (this.virtualRabbitBuilder_ == null) {
                    result.virtualRabbit_ = this.virtualRabbit_;
                } else {
                    result.virtualRabbit_ = this.virtualRabbitBuilder_.b();
                }
                onBuilt();
                return result;
            }

            /**
             * Never returns null; an unset value reads as
             * DeviceCommon.CommonSettingsPush.getDefaultInstance().
             */
            @Override
            public DeviceCommon.CommonSettingsPush getSportTarget() {
                if (this.sportTargetBuilder_ == null) {
                    return this.sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sportTarget_;
                } else {
                    return this.sportTargetBuilder_.e();
                }
            }

            /**
             * Also discards the holder, so a later getSportTargetBuilder starts from the default
             * instance rather than the old contents. onChanged is called only on the path with no
             * holder.
             */
            public Builder clearSportTarget() {
                if (this.sportTargetBuilder_ == null) {
                    this.sportTarget_ = null;
                    onChanged();
                } else {
                    this.sportTarget_ = null;
                    this.sportTargetBuilder_ = null;
                }
                return this;
            }

            /**
             * onChanged runs on every call, even if the caller never edits the returned builder.
             * The first call creates the holder and nulls sportTarget_.
             */
            public DeviceCommon.CommonSettingsPush.Builder getSportTargetBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSportTargetFieldBuilder().d();
            }

            /**
             * Returns the holder's view when a holder exists, otherwise the stored message or the
             * default instance; never null.
             */
            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
                if (this.sportTargetBuilder_ != null) {
                    return this.sportTargetBuilder_.f();
                }
                return this.sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sportTarget_;
            }

            /**
             * Same lookup order as getSportTarget: holder first, then field, then default
             * instance.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
                if (this.heartRateReminderBuilder_ == null) {
                    return this.heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.heartRateReminder_;
                } else {
                    return this.heartRateReminderBuilder_.e();
                }
            }

            /**
             * Same rules as clearSportTarget: the holder is dropped, and onChanged runs only when
             * there was none.
             */
            public Builder clearHeartRateReminder() {
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminder_ = null;
                    onChanged();
                } else {
                    this.heartRateReminder_ = null;
                    this.heartRateReminderBuilder_ = null;
                }
                return this;
            }

            /**
             * Marks this builder changed and creates the holder on first use, which nulls
             * heartRateReminder_.
             */
            public DeviceCommon.CommonSettingsPush.Builder getHeartRateReminderBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getHeartRateReminderFieldBuilder().d();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
                if (this.heartRateReminderBuilder_ != null) {
                    return this.heartRateReminderBuilder_.f();
                }
                return this.heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.heartRateReminder_;
            }

            /**
             * Holder first, then field, then default instance; never null.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getSetLap() {
                if (this.setLapBuilder_ == null) {
                    return this.setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.setLap_;
                } else {
                    return this.setLapBuilder_.e();
                }
            }

            /**
             * Dropping the holder means the next getSetLapBuilder reseeds from the default
             * instance.
             */
            public Builder clearSetLap() {
                if (this.setLapBuilder_ == null) {
                    this.setLap_ = null;
                    onChanged();
                } else {
                    this.setLap_ = null;
                    this.setLapBuilder_ = null;
                }
                return this;
            }

            /**
             * onChanged runs even when no edit follows. The first call moves the value into the
             * holder.
             */
            public DeviceCommon.CommonSettingsPush.Builder getSetLapBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSetLapFieldBuilder().d();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
                if (this.setLapBuilder_ != null) {
                    return this.setLapBuilder_.f();
                }
                return this.setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.setLap_;
            }

            /**
             * Holder first, then field, then default instance.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    return this.sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sedentaryReminder_;
                } else {
                    return this.sedentaryReminderBuilder_.e();
                }
            }

            /**
             * Same clearing rules as the other CommonSettingsPush fields.
             */
            public Builder clearSedentaryReminder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminder_ = null;
                    onChanged();
                } else {
                    this.sedentaryReminder_ = null;
                    this.sedentaryReminderBuilder_ = null;
                }
                return this;
            }

            /**
             * The first call creates the holder and nulls sedentaryReminder_.
             */
            public DeviceCommon.CommonSettingsPush.Builder getSedentaryReminderBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSedentaryReminderFieldBuilder().d();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
                if (this.sedentaryReminderBuilder_ != null) {
                    return this.sedentaryReminderBuilder_.f();
                }
                return this.sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sedentaryReminder_;
            }

            /**
             * Same lookup rules, but an unset value reads as
             * Settings.AlarmPush.getDefaultInstance() rather than a CommonSettingsPush default.
             */
            @Override
            public Settings.AlarmPush getAlarmSet() {
                if (this.alarmSetBuilder_ == null) {
                    return this.alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : this.alarmSet_;
                } else {
                    return this.alarmSetBuilder_.e();
                }
            }

            /**
             * Drops both the value and the holder. onChanged is called only when no holder
             * existed.
             */
            public Builder clearAlarmSet() {
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSet_ = null;
                    onChanged();
                } else {
                    this.alarmSet_ = null;
                    this.alarmSetBuilder_ = null;
                }
                return this;
            }

            /**
             * onChanged runs before the holder is fetched or created, on every call.
             */
            public Settings.AlarmPush.Builder getAlarmSetBuilder() {
                onChanged();
                return (Settings.AlarmPush.Builder) getAlarmSetFieldBuilder().d();
            }

            /**
             * Never null; falls back to the AlarmPush default instance.
             */
            @Override
            public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
                if (this.alarmSetBuilder_ != null) {
                    return this.alarmSetBuilder_.f();
                }
                return this.alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : this.alarmSet_;
            }

            /**
             * Same clearing rules as the other fields: the next access to virtualRabbit starts
             * from the default instance.
             */
            public Builder clearVirtualRabbit() {
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbit_ = null;
                    onChanged();
                } else {
                    this.virtualRabbit_ = null;
                    this.virtualRabbitBuilder_ = null;
                }
                return this;
            }
        }
    }
}
