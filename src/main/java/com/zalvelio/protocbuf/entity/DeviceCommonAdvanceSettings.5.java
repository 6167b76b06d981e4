package com.zalvelio.protocbuf.entity;

import app.text.util.TextHelper;
import b.g.c.e0;
import b.g.c.k;
import b.g.c.m0;
import b.g.c.q;
import b.g.c.r0;
import b.g.c.u;
import b.g.c.w;
import b.g.c.y0;

import java.io.IOException;

public final class DeviceCommonAdvanceSettings {

	//运动设置
	public static final class CommonSportInfoSet extends u implements CommonSportInfoSetOrBuilder {

		public static final m0<CommonSportInfoSet> PARSER = new b.g.c.c_2<CommonSportInfoSet>() {
			@Override
			public CommonSportInfoSet parsePartialFrom(b.g.c.h input, q extensionRegistry) throws w {
				// Every parse creates a new instance that reads straight from the stream. Partial
				// results surface through the builder's mergeFrom above.
				return new CommonSportInfoSet(input, extensionRegistry);
			}
		};

		public DeviceCommon.CommonSettingsPush virtualRabbit_;
		public Settings.AlarmPush alarmSet_;
		public DeviceCommon.CommonSettingsPush sedentaryReminder_;
		public DeviceCommon.CommonSettingsPush setLap_;
		public DeviceCommon.CommonSettingsPush heartRateReminder_;
		public DeviceCommon.CommonSettingsPush sportTarget_;

		public static final class Builder extends u.b_2 implements CommonSportInfoSetOrBuilder {

			/**
			 * Each field lives in one of two places: the plain value field, or its paired builder
			 * field once that is non-null. From then on, set and merge write through the builder
			 * field and the plain field is left alone.
			 */
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
			public DeviceCommon.CommonSettingsPush sportTarget_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
			public DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
			public DeviceCommon.CommonSettingsPush setLap_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
			public DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
			public r0<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
			public Settings.AlarmPush alarmSet_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
			public DeviceCommon.CommonSettingsPush virtualRabbit_ = null;

			@Override
			public f_2 internalGetFieldAccessorTable() {
				// The table is static and shared by every builder of this message.
				f_2 localref = DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
				localref.c(CommonSportInfoSet.class, Builder.class);
				return localref;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(e0 other) {
				if (other instanceof CommonSportInfoSet) {
					return mergeFrom((CommonSportInfoSet) other);
				}
				super.mergeFrom(other);
				return this;
			}

			@Override
			public CommonSportInfoSet.Builder mergeFrom(b.g.c.h input, q extensionRegistry) throws IOException {
				CommonSportInfoSet parsedMessage = null;
				try {
					// If parsing stops part way, the finally block still merges whatever was read
					// before the failure, and only then is the exception rethrown. A caller that
					// catches it may find this builder partly updated.
					parsedMessage = (CommonSportInfoSet) CommonSportInfoSet.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (w e) {
					parsedMessage = (CommonSportInfoSet) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Only fields the other message reports as present are merged; absent ones keep this
			 * builder's current value. The default instance returns early, so no change is
			 * signalled.
			 */
			public Builder mergeFrom(CommonSportInfoSet other) {
				if (other == getDefaultInstance())
					return this;
				if (other.hasSportTarget()) {
					mergeSportTarget(other.getSportTarget());
				}
				if (other.hasHeartRateReminder()) {
					mergeHeartRateReminder(other.getHeartRateReminder());
				}
				if (other.hasSetLap()) {
					mergeSetLap(other.getSetLap());
				}
				if (other.hasSedentaryReminder()) {
					mergeSedentaryReminder(other.getSedentaryReminder());
				}
				if (other.hasAlarmSet()) {
					mergeAlarmSet(other.getAlarmSet());
				}
				if (other.hasVirtualRabbit()) {
					mergeVirtualRabbit(other.getVirtualRabbit());
				}
				onChanged();
				return this;
			}

			/**
			 * Unknown fields are dropped: neither this method nor setUnknownFields stores
			 * anything.
			 */
			@Override
			public final Builder mergeUnknownFields(y0 unknownFields) {
				return this;
			}

			@Override
			public final Builder setUnknownFields(y0 unknownFields) {
				return this;
			}

			@Override
			public Builder setField(k.g field, Object value) {
				return (Builder) super.setField(field, value);
			}

			@Override
			public Builder setRepeatedField(k.g field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			@Override
			public boolean hasSportTarget() {
				// This is true as soon as the builder field exists, even if nothing was ever set
				// through it.
				return sportTargetBuilder_ != null || sportTarget_ != null;
			}

			public Builder setSportTarget(DeviceCommon.CommonSettingsPush value) {
				if (sportTargetBuilder_ == null) {
					// The plain setters reject null. A null Builder argument in the overloads
					// fails too, on the call to build().
					if (value == null) {
						throw new NullPointerException();
					}
					sportTarget_ = value;
					onChanged();
				} else {
					sportTargetBuilder_.i(value);
				}

				return this;
			}

			public Builder setSportTarget(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (sportTargetBuilder_ == null) {
					sportTarget_ = builderForValue.build();
					onChanged();
				} else {
					sportTargetBuilder_.i(builderForValue.build());
				}

				return this;
			}

			/**
			 * This does not check for null. If nothing is held yet, the value is stored as given,
			 * so passing null leaves the field unset.
			 */
			public Builder mergeSportTarget(DeviceCommon.CommonSettingsPush value) {
				if (sportTargetBuilder_ == null) {
					if (sportTarget_ != null) {
						// An existing value is combined with the incoming one through
						// TextHelper.mergeSettingsPush and not by a protobuf merge. The alarm
						// field below is the only one merged the protobuf way.
						this.sportTarget_ = TextHelper.mergeSettingsPush(sportTarget_, value);
					} else {
						sportTarget_ = value;
					}
					onChanged();
				} else {
					sportTargetBuilder_.g(value);
				}
				return this;
			}

			@Override
			public boolean hasHeartRateReminder() {
				return heartRateReminderBuilder_ != null || heartRateReminder_ != null;
			}

			public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
				if (heartRateReminderBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					heartRateReminder_ = value;
					onChanged();
				} else {
					heartRateReminderBuilder_.i(value);
				}

				return this;
			}

			public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (heartRateReminderBuilder_ == null) {
					heartRateReminder_ = builderForValue.build();
					onChanged();
				} else {
					heartRateReminderBuilder_.i(builderForValue.build());
				}

				return this;
			}

			public Builder mergeHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
				if (heartRateReminderBuilder_ == null) {
					if (heartRateReminder_ != null) {
						this.heartRateReminder_ = TextHelper.mergeSettingsPush(heartRateReminder_, value);
					} else {
						heartRateReminder_ = value;
					}

					onChanged();
				} else {
					heartRateReminderBuilder_.g(value);
				}
				return this;
			}

			@Override
			public boolean hasSetLap() {
				return setLapBuilder_ != null || setLap_ != null;
			}

			public Builder setSetLap(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (setLapBuilder_ == null) {
					setLap_ = builderForValue.build();
					onChanged();
				} else {
					setLapBuilder_.i(builderForValue.build());
				}

				return this;
			}

			public Builder setSetLap(DeviceCommon.CommonSettingsPush value) {
				if (setLapBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					setLap_ = value;
					onChanged();
				} else {
					setLapBuilder_.i(value);
				}

				return this;
			}

			public Builder mergeSetLap(DeviceCommon.CommonSettingsPush value) {
				if (setLapBuilder_ == null) {
					if (setLap_ != null) {
						setLap_ = TextHelper.mergeSettingsPush(setLap_, value);
					} else {
						setLap_ = value;
					}
					onChanged();
				} else {
					setLapBuilder_.g(value);
				}

				return this;
			}

			@Override
			public boolean hasSedentaryReminder() {
				return sedentaryReminderBuilder_ != null || sedentaryReminder_ != null;
			}

			public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (sedentaryReminderBuilder_ == null) {
					sedentaryReminder_ = builderForValue.build();
					onChanged();
				} else {
					sedentaryReminderBuilder_.i(builderForValue.build());
				}

				return this;
			}

			public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
				if (sedentaryReminderBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					sedentaryReminder_ = value;
					onChanged();
				} else {
					sedentaryReminderBuilder_.i(value);
				}

				return this;
			}

			public Builder mergeSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
				if (sedentaryReminderBuilder_ == null) {
					if (sedentaryReminder_ != null) {
						sedentaryReminder_ = TextHelper.mergeSettingsPush(sedentaryReminder_, value);
					} else {
						sedentaryReminder_ = value;
					}

					onChanged();
				} else {
					sedentaryReminderBuilder_.g(value);
				}
				return this;
			}

			@Override
			public boolean hasAlarmSet() {
				return alarmSetBuilder_ != null || alarmSet_ != null;
			}

			public Builder setAlarmSet(Settings.AlarmPush.Builder builderForValue) {
				if (alarmSetBuilder_ == null) {
					alarmSet_ = builderForValue.build();
					onChanged();
				} else {
					alarmSetBuilder_.i(builderForValue.build());
				}

				return this;
			}

			public Builder setAlarmSet(Settings.AlarmPush value) {
				if (alarmSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					alarmSet_ = value;
					onChanged();
				} else {
					alarmSetBuilder_.i(value);
				}

				return this;
			}

			public Builder mergeAlarmSet(Settings.AlarmPush value) {
				if (alarmSetBuilder_ == null) {
					if (alarmSet_ != null) {
						// AlarmPush is merged field by field through its own builder.
						// buildPartial() keeps the result even if it would fail an initialisation
						// check.
						alarmSet_ = Settings.AlarmPush.newBuilder(alarmSet_).mergeFrom(value).buildPartial();
					} else {
						alarmSet_ = value;
					}

					onChanged();
				} else {
					alarmSetBuilder_.g(value);
				}

				return this;
			}

			@Override
			public boolean hasVirtualRabbit() {
				return virtualRabbitBuilder_ != null || virtualRabbit_ != null;
			}

			@Override
			public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
				if (virtualRabbitBuilder_ == null) {
					// An unset field reads as the shared default instance, never null. Use
					// hasVirtualRabbit() to tell unset from default.
					return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
				} else {
					return (DeviceCommon.CommonSettingsPush) virtualRabbitBuilder_.e();
				}
			}

			public DeviceCommon.CommonSettingsPush.Builder getVirtualRabbitBuilder() {
				// Change is signalled before the nested builder is handed out, because the caller
				// may edit the field through it without calling any setter here.
				onChanged();
				return (DeviceCommon.CommonSettingsPush.Builder) getVirtualRabbitFieldBuilder().d();
			}

			@Override
			public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
				if (virtualRabbitBuilder_ != null) {
					return virtualRabbitBuilder_.f();
				}
				// Same fallback as getVirtualRabbit: a default instance when nothing is held.
				return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
			}

			public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
				if (virtualRabbitBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					virtualRabbit_ = value;
					onChanged();
				} else {
					virtualRabbitBuilder_.i(value);
				}

				return this;
			}

			public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (virtualRabbitBuilder_ == null) {
					virtualRabbit_ = builderForValue.build();
					onChanged();
				} else {
					virtualRabbitBuilder_.i(builderForValue.build());
				}

				return this;
			}

			public Builder mergeVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
				if (virtualRabbitBuilder_ == null) {
					if (virtualRabbit_ != null) {
						virtualRabbit_ = TextHelper.mergeSettingsPush(virtualRabbit_, value);
					} else {
						virtualRabbit_ = value;
					}

					onChanged();
				} else {
					virtualRabbitBuilder_.g(value);
				}

				return this;
			}

		}
		
	}

	public static final u.f_2 internal_static_EP_CommonSportInfoSet_fieldAccessorTable;

}
