package com.zalvelio.protocbuf.entity;

import b.g.c.e0;
import b.g.c.f0;
import b.g.c.h0;
import b.g.c.k;
import b.g.c.m0;
import b.g.c.o;
import b.g.c.q;
import b.g.c.u;
import b.g.c.v;
import b.g.c.w;
import b.g.c.y0;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class DeviceOp {

    public static void registerAllExtensions(o registry) {
        registerAllExtensions((q) registry);
    }

    public static void registerAllExtensions(q registry) {
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DeviceOpratePullOrBuilder extends h0 {

        /// <summary>
        /// 是否成功
        /// </summary>
        /// <summary>
        /// 是否成功
        /// </summary>
        boolean getIsSuc();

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

    /// <summary>
    /// 设备操作响应
    /// </summary>
    /// <summary>
    /// 设备操作响应
    /// </summary>
    public static final class DeviceOpratePull extends
            u implements DeviceOpratePullOrBuilder {
        // Use DeviceOpratePull.newBuilder() to construct.
        private DeviceOpratePull(u.b_2<?> builder) {
            super(builder);
        }

        public DeviceOpratePull() {
            isSuc_ = false;
        }

        @Override
        public final y0 getUnknownFields() {
            return y0.b_4;
        }

        private DeviceOpratePull(
                b.g.c.h input,
                q extensionRegistry) {
            this();
            try {
                // never runs; lets the checked exception be caught below
                if (false) {
                    throw (w) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = input.E();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.H(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            isSuc_ = input.k();
                            break;
                        }
                    }
                }
            } catch (w e) {
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw sneakyThrow(new w(
                        e).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final k.b_2
        getDescriptor() {
            return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
        }

        @Override
        public u.f_2 internalGetFieldAccessorTable() {
            u.f_2 table = DeviceOp.internal_static_EP_DeviceOpratePull_fieldAccessorTable;
            table.c(
                    DeviceOpratePull.class, Builder.class);
            return table;
        }

        public static final int IS_SUC_FIELD_NUMBER = 1;
        public boolean isSuc_;

        /// <summary>
        /// 是否成功
        /// </summary>
        /// <summary>
        /// 是否成功
        /// </summary>
        @Override
        public boolean getIsSuc() {
            return isSuc_;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(b.g.c.i output)
                throws IOException {
            if (isSuc_ != false) {
                output.K(1, isSuc_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (isSuc_ != false) {
                size += b.g.c.i
                        .d(1, isSuc_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DeviceOpratePull)) {
                return super.equals(obj);
            }
            DeviceOpratePull other = (DeviceOpratePull) obj;

            if (getIsSuc()
                    != other.getIsSuc()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + IS_SUC_FIELD_NUMBER;
            hash = (53 * hash) + v.b(
                    getIsSuc());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DeviceOpratePull parseFrom(
                b.g.c.g data)
                throws w {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePull parseFrom(
                b.g.c.g data,
                q extensionRegistry)
                throws w {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(byte[] data)
                throws w {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePull parseFrom(
                byte[] data,
                q extensionRegistry)
                throws w {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(java.io.InputStream input)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePull parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return u
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws IOException {
            return u.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(
                b.g.c.h input)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseFrom(
                b.g.c.h input,
                q extensionRegistry)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public f0.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public DeviceOpratePull.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceOpratePull.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder_2();
        }

        public static DeviceOpratePull.Builder newBuilder(DeviceOpratePull prototype) {
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
        }

        @Override
        public f0.a_2 toBuilder() {
            return toBuilder_2();
        }

        @Override
        public DeviceOpratePull.Builder toBuilder_2() {
            return this == DEFAULT_INSTANCE
                    ? new DeviceOpratePull.Builder() : new DeviceOpratePull.Builder().mergeFrom(this);
        }

        @Override
        public DeviceOpratePull.Builder newBuilderForType(
                u.c_2 parent) {
            DeviceOpratePull.Builder builder = new DeviceOpratePull.Builder(parent);
            return builder;
        }

        /// <summary>
        /// 设备操作响应
        /// </summary>
        /// <summary>
        /// 设备操作响应
        /// </summary>
        public static final class Builder extends
                u.b_2<DeviceOpratePull.Builder> implements DeviceOpratePullOrBuilder {
            public static final k.b_2
            getDescriptor() {
                return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
            }

            @Override
            public u.f_2 internalGetFieldAccessorTable() {
                u.f_2 table = DeviceOp.internal_static_EP_DeviceOpratePull_fieldAccessorTable;
                table.c(
                        DeviceOpratePull.class, Builder.class);
                return table;
            }

            // Construct using DeviceOpratePull.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    u.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (u.alwaysUseFieldBuilders) {
                }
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
            public DeviceOpratePull.Builder clear() {
                super.clear_4();
                isSuc_ = false;

                return this;
            }

            @Override
            public k.b_2
            getDescriptorForType() {
                return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
            }

            @Override
            public f0 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public DeviceOpratePull getDefaultInstanceForType() {
                return DeviceOpratePull.getDefaultInstance();
            }

            @Override
            public DeviceOpratePull build() {
                DeviceOpratePull result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.g.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceOpratePull buildPartial() {
                DeviceOpratePull result = new DeviceOpratePull(this);
                result.isSuc_ = isSuc_;
                onBuilt();
                return result;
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
            public DeviceOpratePull.Builder clone_2() {
                return (DeviceOpratePull.Builder) super.clone_2();
            }

            @Override
            public Object clone() {
                return clone_2();
            }

            @Override
            public u.b_2 setField_2(
                    k.g field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public DeviceOpratePull.Builder setField(
                    k.g field,
                    Object value) {
                return (DeviceOpratePull.Builder) super.setField_2(field, value);
            }

            @Override
            public u.b_2 clearField_2(
                    k.g field) {
                return clearField(field);
            }

            @Override
            public DeviceOpratePull.Builder clearField(
                    k.g field) {
                return (DeviceOpratePull.Builder) super.clearField_2(field);
            }

            @Override
            public e0.a_2 clearOneof_2(
                    k.k_2 oneof) {
                return clearOneof(oneof);
            }

            @Override
            public DeviceOpratePull.Builder clearOneof(
                    k.k_2 oneof) {
                return (DeviceOpratePull.Builder) super.clearOneof(oneof);
            }

            @Override
            public u.b_2 setRepeatedField_2(
                    k.g field,
                    int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public DeviceOpratePull.Builder setRepeatedField(
                    k.g field,
                    int index, Object value) {
                return (DeviceOpratePull.Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public u.b_2 addRepeatedField_2(
                    k.g field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public DeviceOpratePull.Builder addRepeatedField(
                    k.g field,
                    Object value) {
                return (DeviceOpratePull.Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public DeviceOpratePull.Builder mergeFrom(e0 other) {
                if (other instanceof DeviceOpratePull) {
                    return mergeFrom((DeviceOpratePull) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceOpratePull.Builder mergeFrom(DeviceOpratePull other) {
                if (other == DeviceOpratePull.getDefaultInstance()) return this;
                if (other.getIsSuc() != false) {
                    setIsSuc(other.getIsSuc());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public e0.a_2 mergeFrom_15(
                    b.g.c.h input,
                    q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public f0.a_2 mergeFrom(
                    b.g.c.h input,
                    q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public DeviceOpratePull.Builder mergeFrom_2(
                    b.g.c.h input,
                    q extensionRegistry) {
                DeviceOpratePull parsedMessage = null;
                try {
                    // never runs; lets the checked exception be caught below
                    if (false) {
                        throw (w) null;
                    }
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (w e) {
                    parsedMessage = (DeviceOpratePull) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean isSuc_;

            /// <summary>
            /// 是否成功
            /// </summary>
            /// <summary>
            /// 是否成功
            /// </summary>
            @Override
            public boolean getIsSuc() {
                return isSuc_;
            }


            /// <summary>
            /// 是否成功
            /// </summary>
            /// <summary>
            /// 是否成功
            /// </summary>

            public DeviceOpratePull.Builder setIsSuc(boolean value) {

                isSuc_ = value;
                onChanged();
                return this;
            }


            /// <summary>
            /// 是否成功
            /// </summary>
            /// <summary>
            /// 是否成功
            /// </summary>

            public DeviceOpratePull.Builder clearIsSuc() {

                isSuc_ = false;
                onChanged();
                return this;
            }

            @Override
            public final DeviceOpratePull.Builder setUnknownFields(
                    final y0 unknownFields) {
                return this;
            }

            @Override
            public e0.a_2 mergeUnknownFields_2(
                    final y0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final DeviceOpratePull.Builder mergeUnknownFields(
                    final y0 unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:EP.DeviceOpratePull)
        }

        // @@protoc_insertion_point(class_scope:EP.DeviceOpratePull)
        public static final DeviceOpratePull DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceOpratePull();
        }

        public static DeviceOpratePull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final m0<DeviceOpratePull>
                PARSER = new b.g.c.c_2<DeviceOpratePull>() {
            public DeviceOpratePull parsePartialFrom(
                    b.g.c.h input,
                    q extensionRegistry) {
                return new DeviceOpratePull(input, extensionRegistry);
            }
        };

        public static m0<DeviceOpratePull> parser() {
            return PARSER;
        }

        @Override
        public m0<DeviceOpratePull> getParserForType() {
            return PARSER;
        }

        @Override
        public f0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public DeviceOpratePull getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface DeviceOpratePushOrBuilder extends h0 {

        /// <summary>
        /// UUID
        /// </summary>
        /// <summary>
        /// UUID
        /// </summary>
        String getUuid();


        /// <summary>
        /// UUID
        /// </summary>
        /// <summary>
        /// UUID
        /// </summary>
        b.g.c.g
        getUuidBytes();


        /// <summary>
        /// MAC
        /// </summary>
        /// <summary>
        /// MAC
        /// </summary>
        b.g.c.g getMac();


        /// <summary>
        /// 是否要重置
        /// </summary>
        /// <summary>
        /// 是否要重置
        /// </summary>
        boolean getIsReset();


        /// <summary>
        /// 是否要恢复出厂设置
        /// </summary>
        /// <summary>
        /// 是否要恢复出厂设置
        /// </summary>
        boolean getIsFactory();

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

    /// <summary>
    /// 设备操作
    /// </summary>
    /// <summary>
    /// 设备操作
    /// </summary>
    public static final class DeviceOpratePush extends
            u implements DeviceOpratePushOrBuilder {
        // Use DeviceOpratePush.newBuilder() to construct.
        private DeviceOpratePush(u.b_2<?> builder) {
            super(builder);
        }

        public DeviceOpratePush() {
            uuid_ = "";
            mac_ = b.g.c.g.EMPTY;
            isReset_ = false;
            isFactory_ = false;
        }

        @Override
        public final y0 getUnknownFields() {
            return y0.b_4;
        }

        private DeviceOpratePush(
                b.g.c.h input,
                q extensionRegistry) {
            this();
            try {
                // never runs; lets the checked exception be caught below
                if (false) {
                    throw (w) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = input.E();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.H(tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.D();

                            uuid_ = s;
                            break;
                        }
                        case 18: {

                            mac_ = input.l();
                            break;
                        }
                        case 24: {

                            isReset_ = input.k();
                            break;
                        }
                        case 32: {

                            isFactory_ = input.k();
                            break;
                        }
                    }
                }
            } catch (w e) {
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                throw sneakyThrow(new w(
                        e).setUnfinishedMessage(this));
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static final k.b_2
        getDescriptor() {
            return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
        }

        @Override
        public u.f_2 internalGetFieldAccessorTable() {
            u.f_2 table = DeviceOp.internal_static_EP_DeviceOpratePush_fieldAccessorTable;
            table.c(
                    DeviceOpratePush.class, Builder.class);
            return table;
        }

        public static final int UUID_FIELD_NUMBER = 1;
        public volatile Object uuid_;

        /// <summary>
        /// UUID
        /// </summary>
        /// <summary>
        /// UUID
        /// </summary>
        @Override
        public String getUuid() {
            Object ref = uuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                b.g.c.g bs =
                        (b.g.c.g) ref;
                String s = bs.toStringUtf8();
                uuid_ = s;
                return s;
            }
        }


        /// <summary>
        /// UUID
        /// </summary>
        /// <summary>
        /// UUID
        /// </summary>
        @Override
        public b.g.c.g
        getUuidBytes() {
            Object ref = uuid_;
            if (ref instanceof String) {
                b.g.c.g bs =
                        b.g.c.g.copyFromUtf8(
                                (String) ref);
                uuid_ = bs;
                return bs;
            } else {
                return (b.g.c.g) ref;
            }
        }

        public static final int MAC_FIELD_NUMBER = 2;
        public b.g.c.g mac_;

        /// <summary>
        /// MAC
        /// </summary>
        /// <summary>
        /// MAC
        /// </summary>
        @Override
        public b.g.c.g getMac() {
            return mac_;
        }

        public static final int IS_RESET_FIELD_NUMBER = 3;
        public boolean isReset_;

        /// <summary>
        /// 是否要重置
        /// </summary>
        /// <summary>
        /// 是否要重置
        /// </summary>
        @Override
        public boolean getIsReset() {
            return isReset_;
        }

        public static final int IS_FACTORY_FIELD_NUMBER = 4;
        public boolean isFactory_;

        /// <summary>
        /// 是否要恢复出厂设置
        /// </summary>
        /// <summary>
        /// 是否要恢复出厂设置
        /// </summary>
        @Override
        public boolean getIsFactory() {
            return isFactory_;
        }

        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(b.g.c.i output)
                throws IOException {
            if (!getUuidBytes().isEmpty()) {
                u.writeString(output, 1, uuid_);
            }
            if (!mac_.isEmpty()) {
                output.M(2, mac_);
            }
            if (isReset_ != false) {
                output.K(3, isReset_);
            }
            if (isFactory_ != false) {
                output.K(4, isFactory_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getUuidBytes().isEmpty()) {
                size += u.computeStringSize(1, uuid_);
            }
            if (!mac_.isEmpty()) {
                size += b.g.c.i
                        .g(2, mac_);
            }
            if (isReset_ != false) {
                size += b.g.c.i
                        .d(3, isReset_);
            }
            if (isFactory_ != false) {
                size += b.g.c.i
                        .d(4, isFactory_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DeviceOpratePush)) {
                return super.equals(obj);
            }
            DeviceOpratePush other = (DeviceOpratePush) obj;

            if (!getUuid()
                    .equals(other.getUuid())) return false;
            if (!getMac()
                    .equals(other.getMac())) return false;
            if (getIsReset()
                    != other.getIsReset()) return false;
            if (getIsFactory()
                    != other.getIsFactory()) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UUID_FIELD_NUMBER;
            hash = (53 * hash) + getUuid().hashCode();
            hash = (37 * hash) + MAC_FIELD_NUMBER;
            hash = (53 * hash) + getMac().hashCode();
            hash = (37 * hash) + IS_RESET_FIELD_NUMBER;
            hash = (53 * hash) + v.b(
                    getIsReset());
            hash = (37 * hash) + IS_FACTORY_FIELD_NUMBER;
            hash = (53 * hash) + v.b(
                    getIsFactory());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DeviceOpratePush parseFrom(
                b.g.c.g data)
                throws w {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePush parseFrom(
                b.g.c.g data,
                q extensionRegistry)
                throws w {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(byte[] data)
                throws w {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePush parseFrom(
                byte[] data,
                q extensionRegistry)
                throws w {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(java.io.InputStream input)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePush parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return u
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseDelimitedFrom(
                java.io.InputStream input,
                q extensionRegistry)
                throws IOException {
            return u.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(
                b.g.c.h input)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseFrom(
                b.g.c.h input,
                q extensionRegistry)
                throws IOException {
            return u
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public f0.a_2 newBuilderForType_2() {
            return newBuilderForType();
        }

        @Override
        public DeviceOpratePush.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeviceOpratePush.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder_2();
        }

        public static DeviceOpratePush.Builder newBuilder(DeviceOpratePush prototype) {
            return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
        }

        @Override
        public f0.a_2 toBuilder() {
            return toBuilder_2();
        }

        @Override
        public DeviceOpratePush.Builder toBuilder_2() {
            return this == DEFAULT_INSTANCE
                    ? new DeviceOpratePush.Builder() : new DeviceOpratePush.Builder().mergeFrom(this);
        }

        @Override
        public DeviceOpratePush.Builder newBuilderForType(
                u.c_2 parent) {
            DeviceOpratePush.Builder builder = new DeviceOpratePush.Builder(parent);
            return builder;
        }

        /// <summary>
        /// 设备操作
        /// </summary>
        /// <summary>
        /// 设备操作
        /// </summary>
        public static final class Builder extends
                u.b_2<DeviceOpratePush.Builder> implements DeviceOpratePushOrBuilder {
            public static final k.b_2
            getDescriptor() {
                return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
            }

            @Override
            public u.f_2 internalGetFieldAccessorTable() {
                u.f_2 table = DeviceOp.internal_static_EP_DeviceOpratePush_fieldAccessorTable;
                table.c(
                        DeviceOpratePush.class, Builder.class);
                return table;
            }

            // Construct using DeviceOpratePush.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    u.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (u.alwaysUseFieldBuilders) {
                }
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
            public DeviceOpratePush.Builder clear() {
                super.clear_4();
                uuid_ = "";

                mac_ = b.g.c.g.EMPTY;

                isReset_ = false;

                isFactory_ = false;

                return this;
            }

            @Override
            public k.b_2
            getDescriptorForType() {
                return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
            }

            @Override
            public f0 getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            @Override
            public DeviceOpratePush getDefaultInstanceForType() {
                return DeviceOpratePush.getDefaultInstance();
            }

            @Override
            public DeviceOpratePush build() {
                DeviceOpratePush result = buildPartial();
                if (!result.isInitialized()) {
                    throw b.g.c.a_2.a_3.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceOpratePush buildPartial() {
                DeviceOpratePush result = new DeviceOpratePush(this);
                result.uuid_ = uuid_;
                result.mac_ = mac_;
                result.isReset_ = isReset_;
                result.isFactory_ = isFactory_;
                onBuilt();
                return result;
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
            public DeviceOpratePush.Builder clone_2() {
                return (DeviceOpratePush.Builder) super.clone_2();
            }

            @Override
            public Object clone() {
                return clone_2();
            }

            @Override
            public u.b_2 setField_2(
                    k.g field,
                    Object value) {
                return setField(field, value);
            }

            @Override
            public DeviceOpratePush.Builder setField(
                    k.g field,
                    Object value) {
                return (DeviceOpratePush.Builder) super.setField_2(field, value);
            }

            @Override
            public u.b_2 clearField_2(
                    k.g field) {
                return clearField(field);
            }

            @Override
            public DeviceOpratePush.Builder clearField(
                    k.g field) {
                return (DeviceOpratePush.Builder) super.clearField_2(field);
            }

            @Override
            public e0.a_2 clearOneof_2(
                    k.k_2 oneof) {
                return clearOneof(oneof);
            }

            @Override
            public DeviceOpratePush.Builder clearOneof(
                    k.k_2 oneof) {
                return (DeviceOpratePush.Builder) super.clearOneof(oneof);
            }

            @Override
            public u.b_2 setRepeatedField_2(
                    k.g field,
                    int index, Object value) {
                return setRepeatedField(field, index, value);
            }

            @Override
            public DeviceOpratePush.Builder setRepeatedField(
                    k.g field,
                    int index, Object value) {
                return (DeviceOpratePush.Builder) super.setRepeatedField_2(field, index, value);
            }

            @Override
            public u.b_2 addRepeatedField_2(
                    k.g field,
                    Object value) {
                return addRepeatedField(field, value);
            }

            @Override
            public DeviceOpratePush.Builder addRepeatedField(
                    k.g field,
                    Object value) {
                return (DeviceOpratePush.Builder) super.addRepeatedField_2(field, value);
            }

            @Override
            public DeviceOpratePush.Builder mergeFrom(e0 other) {
                if (other instanceof DeviceOpratePush) {
                    return mergeFrom((DeviceOpratePush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceOpratePush.Builder mergeFrom(DeviceOpratePush other) {
                if (other == DeviceOpratePush.getDefaultInstance()) return this;
                if (!other.getUuid().isEmpty()) {
                    uuid_ = other.uuid_;
                    onChanged();
                }
                if (other.getMac() != b.g.c.g.EMPTY) {
                    setMac(other.getMac());
                }
                if (other.getIsReset() != false) {
                    setIsReset(other.getIsReset());
                }
                if (other.getIsFactory() != false) {
                    setIsFactory(other.getIsFactory());
                }
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public e0.a_2 mergeFrom_15(
                    b.g.c.h input,
                    q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public f0.a_2 mergeFrom(
                    b.g.c.h input,
                    q extensionRegistry) {
                return mergeFrom_2(input, extensionRegistry);
            }

            @Override
            public DeviceOpratePush.Builder mergeFrom_2(
                    b.g.c.h input,
                    q extensionRegistry) {
                DeviceOpratePush parsedMessage = null;
                try {
                    // never runs; lets the checked exception be caught below
                    if (false) {
                        throw (w) null;
                    }
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (w e) {
                    parsedMessage = (DeviceOpratePush) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Object uuid_ = "";

            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>
            public String getUuid() {
                Object ref = uuid_;
                if (!(ref instanceof String)) {
                    b.g.c.g bs =
                            (b.g.c.g) ref;
                    String s = bs.toStringUtf8();
                    uuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }


            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>
            public b.g.c.g
            getUuidBytes() {
                Object ref = uuid_;
                if (ref instanceof String) {
                    b.g.c.g bs =
                            b.g.c.g.copyFromUtf8(
                                    (String) ref);
                    uuid_ = bs;
                    return bs;
                } else {
                    return (b.g.c.g) ref;
                }
            }


            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>

            public DeviceOpratePush.Builder setUuid(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uuid_ = value;
                onChanged();
                return this;
            }


            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>

            public DeviceOpratePush.Builder clearUuid() {

                uuid_ = getDefaultInstance().getUuid();
                onChanged();
                return this;
            }


            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>

            public DeviceOpratePush.Builder setUuidBytes(
                    b.g.c.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                b.g.c.b_2.checkByteStringIsUtf8(value);

                uuid_ = value;
                onChanged();
                return this;
            }

            public b.g.c.g mac_ = b.g.c.g.EMPTY;

            /// <summary>
            /// MAC
            /// </summary>
            /// <summary>
            /// MAC
            /// </summary>
            @Override
            public b.g.c.g getMac() {
                return mac_;
            }


            /// <summary>
            /// MAC
            /// </summary>
            /// <summary>
            /// MAC
            /// </summary>
            public DeviceOpratePush.Builder setMac(b.g.c.g value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mac_ = value;
                onChanged();
                return this;
            }


            /// <summary>
            /// MAC
            /// </summary>
            /// <summary>
            /// MAC
            /// </summary>
            public DeviceOpratePush.Builder clearMac() {

                mac_ = getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            public boolean isReset_;

            /// <summary>
            /// 是否要重置
            /// </summary>
            /// <summary>
            /// 是否要重置
            /// </summary>
            @Override
            public boolean getIsReset() {
                return isReset_;
            }


            /// <summary>
            /// 是否要重置
            /// </summary>
            /// <summary>
            /// 是否要重置
            /// </summary>

            public DeviceOpratePush.Builder setIsReset(boolean value) {

                isReset_ = value;
                onChanged();
                return this;
            }


            /// <summary>
            /// 是否要重置
            /// </summary>
            /// <summary>
            /// 是否要重置
            /// </summary>

            public DeviceOpratePush.Builder clearIsReset() {

                isReset_ = false;
                onChanged();
                return this;
            }

            public boolean isFactory_;

            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>
            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>
            @Override
            public boolean getIsFactory() {
                return isFactory_;
            }


            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>
            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>

            public DeviceOpratePush.Builder setIsFactory(boolean value) {

                isFactory_ = value;
                onChanged();
                return this;
            }


            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>
            /// <summary>
            /// 是否要恢复出厂设置
            /// </summary>

            public DeviceOpratePush.Builder clearIsFactory() {

                isFactory_ = false;
                onChanged();
                return this;
            }

            @Override
            public final DeviceOpratePush.Builder setUnknownFields(
                    final y0 unknownFields) {
                return this;
            }

            @Override
            public e0.a_2 mergeUnknownFields_2(
                    final y0 unknownFields) {
                return mergeUnknownFields(unknownFields);
            }

            @Override
            public final DeviceOpratePush.Builder mergeUnknownFields(
                    final y0 unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:EP.DeviceOpratePush)
        }

        // @@protoc_insertion_point(class_scope:EP.DeviceOpratePush)
        public static final DeviceOpratePush DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceOpratePush();
        }

        public static DeviceOpratePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final m0<DeviceOpratePush>
                PARSER = new b.g.c.c_2<DeviceOpratePush>() {
            public DeviceOpratePush parsePartialFrom(
                    b.g.c.h input,
                    q extensionRegistry) {
                return new DeviceOpratePush(input, extensionRegistry);
            }
        };

        public static m0<DeviceOpratePush> parser() {
            return PARSER;
        }

        @Override
        public m0<DeviceOpratePush> getParserForType() {
            return PARSER;
        }

        @Override
        public f0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public DeviceOpratePush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public static final k.b_2
            internal_static_EP_DeviceOpratePull_descriptor;
    public static final
    u.f_2
            internal_static_EP_DeviceOpratePull_fieldAccessorTable;
    public static final k.b_2
            internal_static_EP_DeviceOpratePush_descriptor;
    public static final
    u.f_2
            internal_static_EP_DeviceOpratePush_fieldAccessorTable;

    public static k.h
    getDescriptor() {
        return descriptor;
    }

    public static k.h
            descriptor;

    static {
        String[] descriptorData = {
                ""
        };
        k.h.a_2 assigner =
                new k.h.a_2() {
                    public o assignDescriptors(
                            k.h root) {
                        descriptor = root;
                        return null;
                    }
                };
        k.h
                .n(descriptorData,
                        new k.h[]{
                        }, assigner);
        internal_static_EP_DeviceOpratePull_descriptor =
                getDescriptor().k().get(1);
        internal_static_EP_DeviceOpratePull_fieldAccessorTable = new
                u.f_2(
                internal_static_EP_DeviceOpratePull_descriptor,
                new String[]{"",});
        internal_static_EP_DeviceOpratePush_descriptor =
                getDescriptor().k().get(0);
        internal_static_EP_DeviceOpratePush_fieldAccessorTable = new
                u.f_2(
                internal_static_EP_DeviceOpratePush_descriptor,
                new String[]{"Uuid", "Mac", "IsReset", "IsFactory",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
