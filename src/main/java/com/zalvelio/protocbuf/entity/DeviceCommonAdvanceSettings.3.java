package com.zalvelio.protocbuf.entity;

import app.util.math.hash.ProtoHash;

import b.g.c.e0;
import b.g.c.f0;
import b.g.c.h0;
import b.g.c.k;
import b.g.c.m0;
import b.g.c.q;
import b.g.c.r0;
import b.g.c.u;
import b.g.c.w;
import b.g.c.y0;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Holds the descriptor and the field accessor table that CommonSportInfoSet returns from
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class DeviceCommonAdvanceSettings {
    public static final k.b_2 internal_static_EP_CommonSportInfoSet_descriptor;
    public static final u.f_2 internal_static_EP_CommonSportInfoSet_fieldAccessorTable;

    /**
     * Presence checks exist only for the two message fields. The boolean and enum fields have no
     * has-method.
     */
    public interface CommonDeviceSystemSetOrBuilder extends h0 {
        List<String> findInitializationErrors();

        @Override
        Map<k.g, Object> getAllFields();

        AdvanceSettings.BackLightSet getBackLightSet();

        AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder();

        @Override
        e0 getDefaultInstanceForType();

        @Override
        f0 getDefaultInstanceForType_2();

        @Override
        k.b_2 getDescriptorForType();

        DeviceCommon.CommonSettingsPush getDonotDisturb();

        DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder();

        @Override
        Object getField(k.g field);

        String getInitializationErrorString();

        AdvanceSettings.LangType getLangType();

        int getLangTypeValue();

        k.g getOneofFieldDescriptor(k.k_2 oneof);

        boolean getOpenBt();

        boolean getOpenBtnVoice();

        boolean getOpenGlonass();

        boolean getOpenLock();

        boolean getOpenNightMode();

        Object getRepeatedField(k.g field, int index);

        int getRepeatedFieldCount(k.g field);

        AdvanceSettings.SensorType getSensorType();

        int getSensorTypeValue();

        @Override
        y0 getUnknownFields();

        boolean hasBackLightSet();

        boolean hasDonotDisturb();

        @Override
        boolean hasField(k.g field);

        boolean hasOneof(k.k_2 oneof);

        @Override
        boolean isInitialized();
    }

    /**
     * Message with six optional sub-message fields, numbered 1 to 6. A null field means unset.
     */
    public static final class CommonSportInfoSet extends u implements CommonSportInfoSetOrBuilder {
        /**
         * These numbers must match the tags in the reading constructor (number*8+2). They must
         * also match the literal field numbers in getSerializedSize, writeTo and hashCode.
         */
        public static final int ALARM_SET_FIELD_NUMBER = 5;
        public static final int HEART_RATE_REMINDER_FIELD_NUMBER = 2;
        public static final int SEDENTARY_REMINDER_FIELD_NUMBER = 4;
        public static final int SET_LAP_FIELD_NUMBER = 3;
        public static final int SPORT_TARGET_FIELD_NUMBER = 1;
        public static final int VIRTUAL_RABBIT_FIELD_NUMBER = 6;
        public static final long serialVersionUID = 0L;
        public Settings.AlarmPush alarmSet_;
        public DeviceCommon.CommonSettingsPush heartRateReminder_;
        /**
         * Stays -1 until isInitialized first runs.
         */
        public byte memoizedIsInitialized = -1;
        public DeviceCommon.CommonSettingsPush sedentaryReminder_;
        public DeviceCommon.CommonSettingsPush setLap_;
        public DeviceCommon.CommonSettingsPush sportTarget_;
        public DeviceCommon.CommonSettingsPush virtualRabbit_;
        /**
         * Every field of this instance is null. It is shared: getDefaultInstance returns it, and
         * new builders are started from it.
         */
        public static final CommonSportInfoSet DEFAULT_INSTANCE = new CommonSportInfoSet();
        /**
         * Every parse runs the reading constructor, which merges repeated occurrences of a field.
         */
        public static final m0<CommonSportInfoSet> PARSER = new b.g.c.c_2<CommonSportInfoSet>() {
            @Override
            public CommonSportInfoSet parsePartialFrom(b.g.c.h input, q extensionRegistry) {
                return new CommonSportInfoSet(input, extensionRegistry);
            }
        };

        public static final class Builder extends u.b_2 implements CommonSportInfoSetOrBuilder {
            public r0<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
            public Settings.AlarmPush alarmSet_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
            public DeviceCommon.CommonSettingsPush heartRateReminder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
            public DeviceCommon.CommonSettingsPush sedentaryReminder_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
            public DeviceCommon.CommonSettingsPush setLap_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
            public DeviceCommon.CommonSettingsPush sportTarget_;
            public r0<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
            public DeviceCommon.CommonSettingsPush virtualRabbit_;

            /**
             * All six fields start as null, meaning unset.
             */
            private Builder() {
                this.sportTarget_ = null;
                this.heartRateReminder_ = null;
                this.setLap_ = null;
                this.sedentaryReminder_ = null;
                this.alarmSet_ = null;
                this.virtualRabbit_ = null;
                maybeForceBuilderInitialization();
            }

            private Builder(u.c_2 parent) {
                super(parent);
                this.sportTarget_ = null;
                this.heartRateReminder_ = null;
                this.setLap_ = null;
                this.sedentaryReminder_ = null;
                this.alarmSet_ = null;
                this.virtualRabbit_ = null;
                maybeForceBuilderInitialization();
            }

            private r0<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> getAlarmSetFieldBuilder() {
                // The nested builder is created once, on first request, seeded from getAlarmSet().
                // alarmSet_ is then nulled, so from that point the field value must be read
                // through alarmSetBuilder_.
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSetBuilder_ = new r0<>(getAlarmSet(), getParentForChildren(), isClean());
                    this.alarmSet_ = null;
                }
                return this.alarmSetBuilder_;
            }
        }

        // Reads tagged fields from the stream; an already set sub-message is merged with the newly read one.
        private CommonSportInfoSet(b.g.c.h input, q extensionRegistry) {
            this();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Each tag is the field number shifted left three bits plus wire type
                            // 2 (length-delimited). Field 1 reads as 10 (1*8+2) and field 6 as 50
                            // (6*8+2). The branches below must change together with the
                            // *_FIELD_NUMBER constants.
                            int tag = input.E();
                            // A tag of 0 ends the loop; no field uses number 0.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // The old value has to be turned into a builder before the
                                // assignment below overwrites it. When field 1 appears twice in
                                // the input, the second copy is merged into the first rather than
                                // replacing it. On the first occurrence the builder is null and
                                // the freshly parsed value is kept as is.
                                DeviceCommon.CommonSettingsPush.Builder builder = this.sportTarget_ != null ? this.sportTarget_.toBuilder_2() : null;
                                DeviceCommon.CommonSettingsPush push = input.u(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.sportTarget_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.sportTarget_ = builder.buildPartial();
                                }
                            } else if (tag == 18) {
                                DeviceCommon.CommonSettingsPush.Builder builder = this.heartRateReminder_ != null ? this.heartRateReminder_.toBuilder_2() : null;
                                DeviceCommon.CommonSettingsPush push = input.u(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.heartRateReminder_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.heartRateReminder_ = builder.buildPartial();
                                }
                            } else if (tag == 26) {
                                DeviceCommon.CommonSettingsPush.Builder builder = this.setLap_ != null ? this.setLap_.toBuilder_2() : null;
                                DeviceCommon.CommonSettingsPush push = input.u(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.setLap_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.setLap_ = builder.buildPartial();
                                }
                            } else if (tag == 34) {
                                DeviceCommon.CommonSettingsPush.Builder builder = this.sedentaryReminder_ != null ? this.sedentaryReminder_.toBuilder_2() : null;
                                DeviceCommon.CommonSettingsPush push = input.u(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.sedentaryReminder_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.sedentaryReminder_ = builder.buildPartial();
                                }
                            } else if (tag == 42) {
                                Settings.AlarmPush.Builder builder = this.alarmSet_ != null ? this.alarmSet_.toBuilder_2() : null;
                                Settings.AlarmPush alarmPush = input.u(Settings.AlarmPush.parser(), extensionRegistry);
                                this.alarmSet_ = alarmPush;
                                if (builder != null) {
                                    builder.mergeFrom(alarmPush);
                                    this.alarmSet_ = builder.buildPartial();
                                }
                            } else if (tag == 50) {
                                DeviceCommon.CommonSettingsPush.Builder builder = this.virtualRabbit_ != null ? this.virtualRabbit_.toBuilder_2() : null;
                                DeviceCommon.CommonSettingsPush push = input.u(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.virtualRabbit_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.virtualRabbit_ = builder.buildPartial();
                                }
                            } else if (!input.H(tag)) {
                                done = true;
                            }
                        } catch (w e) {
                            // The partly built message goes out with the exception, so a caller
                            // can see what was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new w(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Extensions are made immutable on the failure path too, before the
                        // throwable leaves the constructor.
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                makeExtensionsImmutable();
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves through sneakyRethrow, so the constructor
                // does not have to declare IOException.
                throw sneakyRethrow(thrown);
            }
        }

        private CommonSportInfoSet(u.b_2<?> builder) {
            super(builder);
        }

        public CommonSportInfoSet() {}

        public static CommonSportInfoSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final k.b_2 getDescriptor() {
            return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
        }

        public static Builder newBuilder() {
            // Going through DEFAULT_INSTANCE yields a fresh, empty builder.
            return DEFAULT_INSTANCE.toBuilder_2();
        }

        public static Builder newBuilder(CommonSportInfoSet commonSportInfoSet) {
            // The given message is merged into an empty builder, so every field it has set is
            // copied over.
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(commonSportInfoSet);
        }

        /**
         * The delimited variants expect a length prefix before the message bytes, so several
         * messages can be read from one stream in turn.
         */
        public static CommonSportInfoSet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return u.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CommonSportInfoSet parseDelimitedFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return u.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static CommonSportInfoSet parseFrom(b.g.c.g bytes) throws w {
            return PARSER.parseFrom(bytes);
        }

        public static CommonSportInfoSet parseFrom(b.g.c.g bytes, q extensionRegistry) throws w {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static CommonSportInfoSet parseFrom(b.g.c.h input) throws IOException {
            return u.parseWithIOException(PARSER, input);
        }

        public static CommonSportInfoSet parseFrom(b.g.c.h input, q extensionRegistry) throws IOException {
            return u.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommonSportInfoSet parseFrom(InputStream inputStream) throws IOException {
            return u.parseWithIOException(PARSER, inputStream);
        }

        public static CommonSportInfoSet parseFrom(InputStream inputStream, q extensionRegistry) throws IOException {
            return u.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static CommonSportInfoSet parseFrom(byte[] data) throws w {
            return PARSER.parseFrom(data);
        }

        public static CommonSportInfoSet parseFrom(byte[] data, q extensionRegistry) throws w {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static m0<CommonSportInfoSet> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CommonSportInfoSet)) {
                // An object of another type falls back to super.equals instead of returning false.
                return super.equals(obj);
            }
            CommonSportInfoSet commonSportInfoSet = (CommonSportInfoSet) obj;
            // Each flag tells whether all fields up to and including the named one are equal.
            boolean sportTargetEqual = hasSportTarget() == commonSportInfoSet.hasSportTarget();
            // The getters are compared only when this side has the field. If presence differs, the
            // flag is already false and && skips the call. A field set to an empty message is
            // therefore not equal to an unset one, even though both getters return the same
            // default instance.
            if (hasSportTarget()) {
                sportTargetEqual = sportTargetEqual && getSportTarget().equals(commonSportInfoSet.getSportTarget());
            }
            boolean heartRateReminderEqual = sportTargetEqual && hasHeartRateReminder() == commonSportInfoSet.hasHeartRateReminder();
            if (hasHeartRateReminder()) {
                heartRateReminderEqual = heartRateReminderEqual && getHeartRateReminder().equals(commonSportInfoSet.getHeartRateReminder());
            }
            boolean setLapEqual = heartRateReminderEqual && hasSetLap() == commonSportInfoSet.hasSetLap();
            if (hasSetLap()) {
                setLapEqual = setLapEqual && getSetLap().equals(commonSportInfoSet.getSetLap());
            }
            boolean sedentaryReminderEqual = setLapEqual && hasSedentaryReminder() == commonSportInfoSet.hasSedentaryReminder();
            if (hasSedentaryReminder()) {
                sedentaryReminderEqual = sedentaryReminderEqual && getSedentaryReminder().equals(commonSportInfoSet.getSedentaryReminder());
            }
            boolean alarmSetEqual = sedentaryReminderEqual && hasAlarmSet() == commonSportInfoSet.hasAlarmSet();
            if (hasAlarmSet()) {
                alarmSetEqual = alarmSetEqual && getAlarmSet().equals(commonSportInfoSet.getAlarmSet());
            }
            boolean virtualRabbitEqual = alarmSetEqual && hasVirtualRabbit() == commonSportInfoSet.hasVirtualRabbit();
            if (hasVirtualRabbit()) {
                virtualRabbitEqual = virtualRabbitEqual && getVirtualRabbit().equals(commonSportInfoSet.getVirtualRabbit());
            }
            return virtualRabbitEqual;
        }

        @Override
        public Settings.AlarmPush getAlarmSet() {
            // This getter never returns null: an unset field reads as the shared default instance.
            // Use hasAlarmSet to tell unset from empty. The other five getters follow the same
            // rule.
            Settings.AlarmPush alarmPush = this.alarmSet_;
            return alarmPush == null ? Settings.AlarmPush.getDefaultInstance() : alarmPush;
        }

        @Override
        public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
            return getAlarmSet();
        }

        @Override
        public f0 getDefaultInstanceForType_2() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public CommonSportInfoSet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.heartRateReminder_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
            return getHeartRateReminder();
        }

        @Override
        public m0<CommonSportInfoSet> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            // -1 means the size has not been computed yet. The sum must count exactly the fields
            // that writeTo writes, under the same null checks, or the cached size will disagree
            // with the bytes written.
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = this.sportTarget_ != null ? 0 + b.g.c.i.v(1, getSportTarget()) : 0;
            if (this.heartRateReminder_ != null) {
                size += b.g.c.i.v(2, getHeartRateReminder());
            }
            if (this.setLap_ != null) {
                size += b.g.c.i.v(3, getSetLap());
            }
            if (this.sedentaryReminder_ != null) {
                size += b.g.c.i.v(4, getSedentaryReminder());
            }
            if (this.alarmSet_ != null) {
                size += b.g.c.i.v(5, getAlarmSet());
            }
            if (this.virtualRabbit_ != null) {
                size += b.g.c.i.v(6, getVirtualRabbit());
            }
            this.memoizedSize = size;
            return size;
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.sedentaryReminder_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
            return getSedentaryReminder();
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSetLap() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.setLap_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
            return getSetLap();
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSportTarget() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.sportTarget_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
            return getSportTarget();
        }

        @Override
        public final y0 getUnknownFields() {
            return y0.b_4;
        }

        @Override
        public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
            return getVirtualRabbit();
        }

        @Override
        public boolean hasAlarmSet() {
            return this.alarmSet_ != null;
        }

        @Override
        public boolean hasHeartRateReminder() {
            return this.heartRateReminder_ != null;
        }

        @Override
        public boolean hasSedentaryReminder() {
            return this.sedentaryReminder_ != null;
        }

        @Override
        public boolean hasSetLap() {
            return this.setLap_ != null;
        }

        @Override
        public boolean hasSportTarget() {
            return this.sportTarget_ != null;
        }

        @Override
        public boolean hasVirtualRabbit() {
            return this.virtualRabbit_ != null;
        }

        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            // 0 means the hash has not been computed yet. A message whose hash comes out as 0 is
            // recomputed on every call.
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasSportTarget()) {
                // Each set field adds its field number and its value to the hash, and unset fields
                // add nothing. This matches equals, which only compares fields that are set.
                hash = ProtoHash.mixField(hash, 37, 1, 53) + getSportTarget().hashCode();
            }
            if (hasHeartRateReminder()) {
                hash = ProtoHash.mixField(hash, 37, 2, 53) + getHeartRateReminder().hashCode();
            }
            if (hasSetLap()) {
                hash = ProtoHash.mixField(hash, 37, 3, 53) + getSetLap().hashCode();
            }
            if (hasSedentaryReminder()) {
                hash = ProtoHash.mixField(hash, 37, 4, 53) + getSedentaryReminder().hashCode();
            }
            if (hasAlarmSet()) {
                hash = ProtoHash.mixField(hash, 37, 5, 53) + getAlarmSet().hashCode();
            }
            if (hasVirtualRabbit()) {
                hash = ProtoHash.mixField(hash, 37, 6, 53) + getVirtualRabbit().hashCode();
            }
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        public u.f_2 internalGetFieldAccessorTable() {
            u.f_2 table = DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
            table.c(CommonSportInfoSet.class, Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // The cached byte is -1 for unknown, 0 for false and 1 for true. This message runs no
            // checks, so the first call stores 1; nothing here ever stores 0.
            byte cached = this.memoizedIsInitialized;
            if (cached == 1) {
                return true;
            }
            if (cached == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Builder newBuilderForType(u.c_2 parent) {
            return new Builder(parent);
        }

        @Override
        public f0.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public f0.a_2 toBuilder() {
            return toBuilder_2();
        }

        @Override
        public Builder toBuilder_2() {
            // The default instance has nothing to copy, so it gets a fresh Builder without a
            // merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(b.g.c.i output) throws IOException {
            // Presence is tested on the raw fields, not the getters, because the getters never
            // return null. Fields are written in ascending number order, 1 to 6.
            if (this.sportTarget_ != null) {
                output.W(1, getSportTarget());
            }
            if (this.heartRateReminder_ != null) {
                output.W(2, getHeartRateReminder());
            }
            if (this.setLap_ != null) {
                output.W(3, getSetLap());
            }
            if (this.sedentaryReminder_ != null) {
                output.W(4, getSedentaryReminder());
            }
            if (this.alarmSet_ != null) {
                output.W(5, getAlarmSet());
            }
            if (this.virtualRabbit_ != null) {
                output.W(6, getVirtualRabbit());
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            // The cast to T is erased, so no check happens at run time and the original throwable
            // is thrown unchanged. The RuntimeException return type only lets call sites write
            // throw.
            throw (T) thrown;
        }
    }
}
