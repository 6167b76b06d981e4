package com.zalvelio.protocbuf.entity;

import b.g.c.e0;
import b.g.c.f0;
import b.g.c.k;
import b.g.c.m0;
import b.g.c.q;
import b.g.c.r0;
import b.g.c.u;
import b.g.c.w;
import b.g.c.y0;

public final class DeviceCommonAdvanceSettings {
    public static final k.b_2 internal_static_EP_CommonDeviceSystemSet_descriptor;
    public static final u.f_2 internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;

    /**
     * Message holding the common device system settings: six scalar fields, two nested messages
     * and two enums kept as raw ints. Only the stream constructor is called by PARSER, once per
     * parse.
     */
    public static final class CommonDeviceSystemSet extends u implements CommonDeviceSystemSetOrBuilder {
        public static final m0<CommonDeviceSystemSet> PARSER = new b.g.c.c_2<CommonDeviceSystemSet>() {
            @Override
            public CommonDeviceSystemSet parsePartialFrom(b.g.c.h input, q extensionRegistry) {
                return new CommonDeviceSystemSet(input, extensionRegistry);
            }
        };
        /**
         * Scalar fields read as their defaults (false or 0) until set. The nested message fields
         * use null to mean absent.
         */
        public boolean openBt_;
        public int langType_;
        public boolean openGlonass_;
        public boolean openBtnVoice_;
        public boolean openLock_;
        public boolean openNightMode_;
        public int sensorType_;
        public AdvanceSettings.BackLightSet backLightSet_;
        public DeviceCommon.CommonSettingsPush donotDisturb_;

        /**
         * Each nested field lives either in its plain field or in its nested builder, never in
         * both. Once the builder exists, the plain field stays null and all reads and writes go
         * through the builder until clear() or the field's clear method drops it.
         */
        public static final class Builder extends u.b_2 implements CommonDeviceSystemSetOrBuilder {
            public r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_;
            public boolean openBt_;
            public boolean openBtnVoice_;
            public boolean openGlonass_;
            public boolean openLock_;
            public boolean openNightMode_;
            public int langType_ = 0;
            public DeviceCommon.CommonSettingsPush donotDisturb_ = null;
            public AdvanceSettings.BackLightSet backLightSet_ = null;
            public int sensorType_ = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(u.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // Lazily switches the back light field to a nested field builder.
            private r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> getBackLightSetFieldBuilder() {
                // The builder is seeded from getBackLightSet(), so an absent value starts it from
                // the default instance. The plain field is nulled so the value has a single owner.
                if (backLightSetBuilder_ == null) {
                    backLightSetBuilder_ = new r0<>(getBackLightSet(), getParentForChildren(), isClean());
                    backLightSet_ = null;
                }
                return backLightSetBuilder_;
            }

            public static final k.b_2 getDescriptor() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            // Lazily switches the do-not-disturb field to a nested field builder.
            private r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getDonotDisturbFieldBuilder() {
                // The builder is seeded from getDonotDisturb(), so an absent value starts it from
                // the default instance. The plain field is nulled for the same single-owner rule.
                if (donotDisturbBuilder_ == null) {
                    donotDisturbBuilder_ = new r0<>(getDonotDisturb(), getParentForChildren(), isClean());
                    donotDisturb_ = null;
                }
                return donotDisturbBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                CommonDeviceSystemSet.access$3200();
            }

            @Override
            public u.b_2 addRepeatedField_2(k.g field, Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public Builder addRepeatedField(k.g field, Object value) {
                return (Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public CommonDeviceSystemSet build() {
                CommonDeviceSystemSet set = buildPartial();
                // This checks the built message, not the builder, whose isInitialized() always
                // returns true.
                if (!set.isInitialized()) {
                    throw b.g.c.a_2.a_3.newUninitializedMessageException(set);
                }
                return set;
            }

            @Override
            public CommonDeviceSystemSet buildPartial() {
                // Scalars are copied as they stand. Each nested field is taken from its builder
                // when one exists, otherwise from the plain field, which may be null (absent).
                CommonDeviceSystemSet set = new CommonDeviceSystemSet(this);
                set.openBt_ = openBt_;
                set.langType_ = langType_;
                set.openGlonass_ = openGlonass_;
                set.openBtnVoice_ = openBtnVoice_;
                set.openLock_ = openLock_;
                set.openNightMode_ = openNightMode_;
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                set.donotDisturb_ = donotDisturbBuilder_ == null ? donotDisturb_ : donotDisturbBuilder_.b();
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                set.backLightSet_ = backLightSetBuilder_ == null ? backLightSet_ : backLightSetBuilder_.b();
                set.sensorType_ = sensorType_;
                onBuilt();
                return set;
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

            @Override
            public Builder clear() {
                // Resets every field to its default and drops both nested builders, so the next
                // builder access starts again from the default instance.
                super.clear_4();
                openBt_ = false;
                langType_ = 0;
                openGlonass_ = false;
                openBtnVoice_ = false;
                openLock_ = false;
                openNightMode_ = false;
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                donotDisturb_ = null;
                if (donotDisturbBuilder_ != null) {
                    this.donotDisturbBuilder_ = null;
                }
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                backLightSet_ = null;
                if (backLightSetBuilder_ != null) {
                    this.backLightSetBuilder_ = null;
                }
                sensorType_ = 0;
                return this;
            }

            public Builder clearBackLightSet() {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                backLightSet_ = null;
                // Only the plain-field path calls onChanged() here. When a nested builder exists
                // it is dropped, and hasBackLightSet() turns false.
                if (backLightSetBuilder_ == null) {
                    onChanged();
                } else {
                    this.backLightSetBuilder_ = null;
                }
                return this;
            }

            public Builder clearDonotDisturb() {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                donotDisturb_ = null;
                // Only the plain-field path calls onChanged() here. When a nested builder exists
                // it is dropped, and hasDonotDisturb() turns false.
                if (donotDisturbBuilder_ == null) {
                    onChanged();
                } else {
                    this.donotDisturbBuilder_ = null;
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

            public Builder clearLangType() {
                langType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public e0.a_2 clearOneof_2(k.k_2 oneof) {
                return clearOneof(oneof);
            }

            @Override
            public Builder clearOneof(k.k_2 oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearOpenBt() {
                openBt_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenBtnVoice() {
                openBtnVoice_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenGlonass() {
                openGlonass_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenLock() {
                openLock_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenNightMode() {
                openNightMode_ = false;
                onChanged();
                return this;
            }

            public Builder clearSensorType() {
                sensorType_ = 0;
                onChanged();
                return this;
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
            public AdvanceSettings.BackLightSet getBackLightSet() {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                // Never returns null: an absent value reads as the default instance.
                if (backLightSetBuilder_ == null) {
                    AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                    return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
                }
                return backLightSetBuilder_.e();
            }

            public AdvanceSettings.BackLightSet.Builder getBackLightSetBuilder() {
                // After this call hasBackLightSet() is true even if nothing is set on the returned
                // builder, because the nested builder now exists.
                onChanged();
                return (AdvanceSettings.BackLightSet.Builder) getBackLightSetFieldBuilder().d();
            }

            @Override
            public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ != null) {
                    return backLightSetBuilder_.f();
                }
                AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
            }

            @Override
            public f0 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public CommonDeviceSystemSet getDefaultInstanceForType() {
                return CommonDeviceSystemSet.getDefaultInstance();
            }

            @Override
            public k.b_2 getDescriptorForType() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getDonotDisturb() {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ == null) {
                    DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                    return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
                }
                return donotDisturbBuilder_.e();
            }

            public DeviceCommon.CommonSettingsPush.Builder getDonotDisturbBuilder() {
                // After this call hasDonotDisturb() is true even if nothing is set on the returned
                // builder, because the nested builder now exists.
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getDonotDisturbFieldBuilder().d();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder() {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ != null) {
                    return donotDisturbBuilder_.f();
                }
                DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
            }

            @Override
            public AdvanceSettings.LangType getLangType() {
                // A stored number with no matching LangType constant reads as UNRECOGNIZED here.
                // getLangTypeValue() still returns the raw number.
                AdvanceSettings.LangType type = AdvanceSettings.LangType.valueOf(langType_);
                return type == null ? AdvanceSettings.LangType.UNRECOGNIZED : type;
            }

            @Override
            public int getLangTypeValue() {
                return langType_;
            }

            @Override
            public boolean getOpenBt() {
                return openBt_;
            }

            @Override
            public boolean getOpenBtnVoice() {
                return openBtnVoice_;
            }

            @Override
            public boolean getOpenGlonass() {
                return openGlonass_;
            }

            @Override
            public boolean getOpenLock() {
                return openLock_;
            }

            @Override
            public boolean getOpenNightMode() {
                return openNightMode_;
            }

            @Override
            public AdvanceSettings.SensorType getSensorType() {
                // A stored number with no matching SensorType constant reads as UNRECOGNIZED here.
                // getSensorTypeValue() still returns the raw number.
                AdvanceSettings.SensorType type = AdvanceSettings.SensorType.valueOf(sensorType_);
                return type == null ? AdvanceSettings.SensorType.UNRECOGNIZED : type;
            }

            @Override
            public int getSensorTypeValue() {
                return sensorType_;
            }

            @Override
            public boolean hasBackLightSet() {
                // Presence means a nested builder exists or a non-null value is stored, not that
                // the value differs from the default.
                return backLightSetBuilder_ != null || backLightSet_ != null;
            }

            @Override
            public boolean hasDonotDisturb() {
                return donotDisturbBuilder_ != null || donotDisturb_ != null;
            }

            @Override
            public u.f_2 internalGetFieldAccessorTable() {
                u.f_2 accessorTable = DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;
                accessorTable.c(CommonDeviceSystemSet.class, Builder.class);
                return accessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeBackLightSet(AdvanceSettings.BackLightSet set) {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                // With no current value, the argument is stored directly, so passing null leaves
                // the field absent. With a current value, the two are combined through a fresh
                // BackLightSet builder.
                if (backLightSetBuilder_ == null) {
                    AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                    this.backLightSet_ = backLightSet_ != null
                            ? AdvanceSettings.BackLightSet.newBuilder(backLightSet_).mergeFrom(set).buildPartial() : set;
                    onChanged();
                } else {
                    backLightSetBuilder_.g(set);
                }
                return this;
            }

            public Builder mergeDonotDisturb(DeviceCommon.CommonSettingsPush push) {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                // With no current value, push is stored directly. With one, the combination comes
                // from MessageMerger.mergeSettingsPush, not from a CommonSettingsPush builder as
                // the back light field does.
                if (donotDisturbBuilder_ == null) {
                    DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                    this.donotDisturb_ = donotDisturb_ != null ? app.shared.proto.merge.MessageMerger.mergeSettingsPush(donotDisturb_, push) : push;
                    onChanged();
                } else {
                    donotDisturbBuilder_.g(push);
                }
                return this;
            }

            @Override
            public e0.a_2 mergeFrom_15(b.g.c.h input, q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public f0.a_2 mergeFrom(b.g.c.h input, q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public Builder mergeFrom(e0 other) {
                // A CommonDeviceSystemSet takes the typed field-by-field merge. Any other message
                // goes to the superclass's generic merge.
                if (other instanceof CommonDeviceSystemSet) {
                    return mergeFrom((CommonDeviceSystemSet) other);
                }
                super.mergeFrom(other);
                return this;
            }

            // Parses a message from the stream and merges it; on a parse error the partly read message is merged before rethrowing.
            @Override
            public Builder mergeFrom_2(b.g.c.h input, q extensionRegistry) {
                try {
                    CommonDeviceSystemSet set = null;
                    CommonDeviceSystemSet parsedSet;
                    try {
                        try {
                            if (false) {
                                throw (w) null;
                            }
                            parsedSet = (CommonDeviceSystemSet) CommonDeviceSystemSet.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (w exception) {
                            // The message read before the failure is kept, so the outer handler
                            // can merge it. The exception from unwrapIOException() is thrown in
                            // place of the original.
                            set = (CommonDeviceSystemSet) exception.getUnfinishedMessage();
                            throw exception.unwrapIOException();
                        }
                    } catch (Throwable thrown) {
                        if (set != null) {
                            mergeFrom(set);
                        }
                        throw thrown;
                    }
                    // This is reached only when parsing finished without an exception.
                    if (parsedSet != null) {
                        mergeFrom(parsedSet);
                    }
                    return this;
                } catch (Throwable undeclared) {
                    // Checked exceptions from the stream pass through rethrow$ so that this method
                    // need not declare them.
                    throw rethrow$(undeclared);
                }
            }

            public Builder mergeFrom(CommonDeviceSystemSet set) {
                // The shared default instance carries nothing to merge, so this returns early
                // without calling onChanged().
                if (set == CommonDeviceSystemSet.getDefaultInstance()) {
                    return this;
                }
                // Scalars are copied only when non-default, so merging cannot reset a value. For
                // example, merging openBt_=false into a builder holding true leaves true, and a
                // langType_ of 0 leaves the current number unchanged.
                if (set.getOpenBt()) {
                    setOpenBt(set.getOpenBt());
                }
                if (set.langType_ != 0) {
                    setLangTypeValue(set.getLangTypeValue());
                }
                if (set.getOpenGlonass()) {
                    setOpenGlonass(set.getOpenGlonass());
                }
                if (set.getOpenBtnVoice()) {
                    setOpenBtnVoice(set.getOpenBtnVoice());
                }
                if (set.getOpenLock()) {
                    setOpenLock(set.getOpenLock());
                }
                if (set.getOpenNightMode()) {
                    setOpenNightMode(set.getOpenNightMode());
                }
                // Nested messages present in set are merged into the current value rather than
                // replacing it.
                if (set.hasDonotDisturb()) {
                    mergeDonotDisturb(set.getDonotDisturb());
                }
                if (set.hasBackLightSet()) {
                    mergeBackLightSet(set.getBackLightSet());
                }
                if (set.sensorType_ != 0) {
                    setSensorTypeValue(set.getSensorTypeValue());
                }
                onChanged();
                return this;
            }

            @Override
            public e0.a_2 mergeUnknownFields_2(y0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(y0 unknownFields) {
                // Unknown fields are not kept: the argument is ignored and the builder is returned
                // unchanged.
                return this;
            }

            public Builder setBackLightSet(AdvanceSettings.BackLightSet.Builder builder) {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                // The passed builder is built at once, and the result is stored or handed to the
                // nested builder.
                AdvanceSettings.BackLightSet set = builder.build();
                if (backLightSetBuilder_ == null) {
                    backLightSet_ = set;
                    onChanged();
                } else {
                    backLightSetBuilder_.i(set);
                }
                return this;
            }

            public Builder setBackLightSet(AdvanceSettings.BackLightSet backLightSet_) {
                r0<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ == null) {
                    // Null is rejected with a NullPointerException only on the plain-field path.
                    // With a nested builder, the value is passed to it without a check here.
                    if (backLightSet_ == null) {
                        throw null;
                    }
                    this.backLightSet_ = backLightSet_;
                    onChanged();
                } else {
                    backLightSetBuilder_.i(backLightSet_);
                }
                return this;
            }

            public Builder setDonotDisturb(DeviceCommon.CommonSettingsPush.Builder builder) {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                // The passed builder is built at once, and the result is stored or handed to the
                // nested builder.
                DeviceCommon.CommonSettingsPush push = builder.build();
                if (donotDisturbBuilder_ == null) {
                    donotDisturb_ = push;
                    onChanged();
                } else {
                    donotDisturbBuilder_.i(push);
                }
                return this;
            }

            public Builder setDonotDisturb(DeviceCommon.CommonSettingsPush donotDisturb_) {
                r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ == null) {
                    // Null is rejected with a NullPointerException only on the plain-field path.
                    // With a nested builder, the value is passed to it without a check here.
                    if (donotDisturb_ == null) {
                        throw null;
                    }
                    this.donotDisturb_ = donotDisturb_;
                    onChanged();
                } else {
                    donotDisturbBuilder_.i(donotDisturb_);
                }
                return this;
            }

            @Override
            public u.b_2 setField_2(k.g field, Object value) {
                return setField(field, value);
            }

            @Override
            public Builder setField(k.g field, Object value) {
                return (Builder) super.setField_2(field, value);
            }

            public Builder setLangType(AdvanceSettings.LangType type) {
                // A null type throws NullPointerException. To store a number with no LangType
                // constant, use setLangTypeValue.
                if (type == null) {
                    throw null;
                }
                langType_ = type.getNumber();
                onChanged();
                return this;
            }

            public Builder setLangTypeValue(int langType_) {
                // Any int is accepted unchecked. A number with no LangType constant later reads
                // back as UNRECOGNIZED from getLangType().
                this.langType_ = langType_;
                onChanged();
                return this;
            }

            public Builder setOpenBt(boolean openBt_) {
                this.openBt_ = openBt_;
                onChanged();
                return this;
            }

            public Builder setOpenBtnVoice(boolean openBtnVoice_) {
                this.openBtnVoice_ = openBtnVoice_;
                onChanged();
                return this;
            }

            public Builder setOpenGlonass(boolean openGlonass_) {
                this.openGlonass_ = openGlonass_;
                onChanged();
                return this;
            }

            public Builder setOpenLock(boolean openLock_) {
                this.openLock_ = openLock_;
                onChanged();
                return this;
            }

            public Builder setOpenNightMode(boolean openNightMode_) {
                this.openNightMode_ = openNightMode_;
                onChanged();
                return this;
            }

            @Override
            public u.b_2 setRepeatedField_2(k.g field, int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public Builder setRepeatedField(k.g field, int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public Builder setSensorType(AdvanceSettings.SensorType type) {
                // A null type throws NullPointerException. To store a number with no SensorType
                // constant, use setSensorTypeValue.
                if (type == null) {
                    throw null;
                }
                sensorType_ = type.getNumber();
                onChanged();
                return this;
            }

            public Builder setSensorTypeValue(int sensorType_) {
                // Any int is accepted unchecked. A number with no SensorType constant later reads
                // back as UNRECOGNIZED from getSensorType().
                this.sensorType_ = sensorType_;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(y0 unknownFields) {
                // The argument is ignored, so no unknown fields are ever stored on this builder.
                return this;
            }

            // Rethrows any throwable unchecked.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The cast to T is unchecked at runtime, so the original throwable, checked or
                // not, propagates unchanged.
                throw (T) thrown;
            }
        }
    }
}
