package com.zalvelio.protocbuf.entity;

import app.text.util.TextHelper;
import b.g.c.e0;
import b.g.c.f0;
import b.g.c.h0;
import b.g.c.k;
import b.g.c.r0;
import b.g.c.u;
import b.g.c.y0;
import java.util.List;
import java.util.Map;

public final class DeviceCommonAdvanceSettings {

	public static final class CommonDeviceDefaultSetPush extends
			u implements
			CommonDeviceDefaultSetPushOrBuilder {
		public int dateShowType_;
		public boolean isPublicSystem_;
		public CommonSportInfoSet sportInfoSet_;
		public DeviceCommon.CommonSettingsPush userInfo_;
		public CommonDeviceSystemSet deviceSysSet_;
		public DeviceCommon.CommonSettingsPush timeInfo_;

		public static final class Builder extends
				u.b_2 implements
				CommonDeviceDefaultSetPushOrBuilder {

			// Delegates to the typed override below.
			@Override
			public u.b_2 setField_2(k.g field, Object value) {
				return setField(field, value);
			}

			@Override
			public Builder setField(
					k.g field,
					Object value) {
				// This must call the superclass method: calling setField_2 on this object would go
				// back to setField and recurse without end.
				return (Builder) super.setField_2(field, value);
			}

			// Delegates to the typed override below.
			@Override
			public u.b_2 setRepeatedField_2(k.g field, int index, Object value) {
				return setRepeatedField(field, index, value);
			}

			@Override
			public Builder setRepeatedField(
					k.g field,
					int index, Object value) {
				// This must call the superclass method: calling setRepeatedField_2 on this object
				// would go back to setRepeatedField and recurse without end.
				return (Builder) super.setRepeatedField_2(field, index, value);
			}

			public DeviceCommon.CommonSettingsPush timeInfo_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> timeInfoBuilder_;

			public Builder setTimeInfo(DeviceCommon.CommonSettingsPush value) {
				// With no nested builder, the value is stored directly and null is rejected. Once
				// a nested builder exists, the value goes to it and timeInfo_ is left unchanged.
				if (timeInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					timeInfo_ = value;
					onChanged();
				} else {
					timeInfoBuilder_.i(value);
				}
				return this;
			}

			public Builder setTimeInfo(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				// There is no null check here, so a null builderForValue throws
				// NullPointerException at build().
				if (timeInfoBuilder_ == null) {
					timeInfo_ = builderForValue.build();
					onChanged();
				} else {
					timeInfoBuilder_.i(builderForValue.build());
				}
				return this;
			}

			public DeviceCommon.CommonSettingsPush userInfo_ = null;
			public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> userInfoBuilder_;

			public Builder setUserInfo(DeviceCommon.CommonSettingsPush value) {
				// Same rule as setTimeInfo: null is rejected only on the direct path, and
				// userInfo_ is untouched once a nested builder exists.
				if (userInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					userInfo_ = value;
					onChanged();
				} else {
					userInfoBuilder_.i(value);
				}
				return this;
			}

			public Builder setUserInfo(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (userInfoBuilder_ == null) {
					userInfo_ = builderForValue.build();
					onChanged();
				} else {
					userInfoBuilder_.i(builderForValue.build());
				}
				return this;
			}

			public Builder mergeUserInfo(DeviceCommon.CommonSettingsPush value) {
				if (userInfoBuilder_ == null) {
					// The merge is used only when userInfo_ is already set. Otherwise value is
					// taken as-is, and it can be null because nothing checks it.
					userInfo_ = userInfo_ != null ? TextHelper.mergeSettingsPush(userInfo_, value) : value;
					onChanged();
				} else {
					userInfoBuilder_.g(value);
				}
				return this;
			}

			public int dateShowType_ = 0;

			/**
			 * The raw number is stored without any check, so numbers that match no DTST constant
			 * are kept as given.
			 */
			public Builder setDateShowTypeValue(int value) {
				dateShowType_ = value;
				onChanged();
				return this;
			}

			public Builder setDateShowType(AdvanceSettings.DTST value) {
				if (value == null) {
					throw new NullPointerException();
				}

				dateShowType_ = value.getNumber();
				onChanged();
				return this;
			}

			public CommonDeviceSystemSet deviceSysSet_ = null;
			public r0<CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> deviceSysSetBuilder_;

			public Builder setDeviceSysSet(CommonDeviceSystemSet value) {
				// Same rule as setTimeInfo: null is rejected only on the direct path.
				if (deviceSysSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					deviceSysSet_ = value;
					onChanged();
				} else {
					deviceSysSetBuilder_.i(value);
				}
				return this;
			}

			public Builder setDeviceSysSet(CommonDeviceSystemSet.Builder builderForValue) {
				if (deviceSysSetBuilder_ == null) {
					deviceSysSet_ = builderForValue.build();
					onChanged();
				} else {
					deviceSysSetBuilder_.i(builderForValue.build());
				}
				return this;
			}

			public CommonSportInfoSet sportInfoSet_ = null;
			public r0<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> sportInfoSetBuilder_;

			public Builder setSportInfoSet(CommonSportInfoSet value) {
				// Same rule as setTimeInfo: null is rejected only on the direct path.
				if (sportInfoSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					sportInfoSet_ = value;
					onChanged();
				} else {
					sportInfoSetBuilder_.i(value);
				}
				return this;
			}

			public Builder setSportInfoSet(CommonSportInfoSet.Builder builderForValue) {
				if (sportInfoSetBuilder_ == null) {
					sportInfoSet_ = builderForValue.build();
					onChanged();
				} else {
					sportInfoSetBuilder_.i(builderForValue.build());
				}
				return this;
			}

			public boolean isPublicSystem_;

			public Builder setIsPublicSystem(boolean value) {

				isPublicSystem_ = value;
				onChanged();
				return this;
			}

			// Unknown fields are not kept.
			@Override
			public final Builder setUnknownFields(
					final y0 unknownFields) {
				return this;
			}

			// Throws any throwable without declaring it.
			private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}

	}

	/**
	 * Both the message and its Builder implement this, so readers can take either one.
	 */
	public interface CommonDeviceDefaultSetPushOrBuilder extends
			h0 {

		boolean hasTimeInfo();

		DeviceCommon.CommonSettingsPush getTimeInfo();

		DeviceCommon.CommonSettingsPushOrBuilder getTimeInfoOrBuilder();

		boolean hasUserInfo();

		DeviceCommon.CommonSettingsPush getUserInfo();

		DeviceCommon.CommonSettingsPushOrBuilder getUserInfoOrBuilder();

		int getDateShowTypeValue();

		AdvanceSettings.DTST getDateShowType();

		boolean hasDeviceSysSet();

		CommonDeviceSystemSet getDeviceSysSet();

		CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder();

		boolean hasSportInfoSet();

		CommonSportInfoSet getSportInfoSet();

		CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder();

		boolean getIsPublicSystem();

		List<String> findInitializationErrors();

		@Override
		Map<k.g, Object> getAllFields();

		@Override
		e0 getDefaultInstanceForType();

		@Override
		f0 getDefaultInstanceForType_2();

		@Override
		k.b_2 getDescriptorForType();

		@Override
		Object getField(k.g field);

		String getInitializationErrorString();

		k.g getOneofFieldDescriptor(k.k_2 oneof);

		Object getRepeatedField(k.g field, int index);

		int getRepeatedFieldCount(k.g field);

		@Override
		y0 getUnknownFields();

		@Override
		boolean hasField(k.g field);

		boolean hasOneof(k.k_2 oneof);

		@Override
		boolean isInitialized();
	}

}
