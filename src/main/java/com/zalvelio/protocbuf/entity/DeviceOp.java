/*
 * Defines two protobuf message types with their builders: DeviceOpratePush carries a uuid string,
 * a mac byte string and two boolean flags, and DeviceOpratePull carries a single boolean. When the
 * outer class loads, its static block builds the file descriptor and stores each message's
 * descriptor and field accessor table, which the reflective methods of both messages read. Bytes
 * come in through the static parseFrom variants to each PARSER, which runs a private stream
 * constructor that reads tags until input ends. Bytes go out through writeTo and
 * getSerializedSize, which skip fields holding their default values. Builders gather field values,
 * buildPartial copies them into a new message, and mergeFrom copies only non-default fields.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class DeviceOp {

    /**
     * Casts to the lite registry and calls the other overload, so both overloads do the same
     * thing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so the registry passed in is left unchanged whichever overload is called.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at runtime and the exception is
        // rethrown as it is. Callers write "throw sneakyThrow(e)", which lets the compiler treat
        // the call site as a throw even though this method never returns normally.
        throw (T) thrown;
    }

    /**
     * The read-only view shared by DeviceOpratePull and its Builder, so callers can read isSuc
     * from either a built message or a builder still being filled in.
     */
    public interface DeviceOpratePullOrBuilder extends MessageOrBuilder {

        /// <summary>
        /// 是否成功
        /// </summary>
        /// <summary>
        /// 是否成功
        /// </summary>
        boolean getIsSuc();

        /**
         * This and the reflective methods below repeat what MessageOrBuilder already declares; the
         * implementers get most of them from GeneratedMessageV3 and its Builder.
         */
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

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
            GeneratedMessageV3 implements DeviceOpratePullOrBuilder {
        // Use DeviceOpratePull.newBuilder() to construct.
        private DeviceOpratePull(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial. Field values are not copied here; buildPartial
            // assigns isSuc_ right after this constructor returns.
            super(builder);
        }

        /**
         * Sets the proto3 default, false. DEFAULT_INSTANCE is built with this constructor, and
         * stream parsing starts from it.
         */
        public DeviceOpratePull() {
            isSuc_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Returns the shared empty set instead of stored data; the stream constructor skips
            // unknown tags rather than keeping them, so nothing else would be reported anyway.
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one message from the stream and keeps the last value read for each known field.
         * PARSER calls this constructor, and Builder.mergeFrom(CodedInputStream, ...) reaches it
         * through PARSER.
         */
        private DeviceOpratePull(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Starting from the defaults means a field that is absent from the input reads as
            // false.
            this();
            try {
                // never runs; lets the checked exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                boolean done = false;
                // Each tag is the field number shifted left by three, ORed with the wire type; the
                // loop goes on until the end of input or an end-group tag.
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 when the input or its current limit is used up, which
                        // ends the message normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // skipField returns false for an end-group tag, which also marks the
                            // end of this message; other unknown fields are read past and dropped.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 is (1 << 3) | 0, which is field 1, IS_SUC_FIELD_NUMBER, with varint
                        // wire type. If the field appears twice, the later value overwrites the
                        // earlier one.
                        case 8: {

                            isSuc_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far to the exception, so Builder.mergeFrom can
                // recover them with getUnfinishedMessage before the error moves on.
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // A plain IOException is wrapped so that it carries the partial message too, the
                // same way a format error does.
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this));
            } finally {
                // Runs whether the loop finished or threw, so the partial message attached above
                // has been through the same final step as a complete one.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a field that the outer class's static block sets to message type index 1 of
            // the file descriptor.
            return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the name listed in the table, IsSuc, to the
            // getter and setter methods of this class and its Builder by reflection; after the
            // first call the table is ready and later calls reuse it.
            GeneratedMessageV3.FieldAccessorTable table = DeviceOp.internal_static_EP_DeviceOpratePull_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    DeviceOpratePull.class, Builder.class);
            return table;
        }

        /**
         * Field number 1 is used by writeTo, getSerializedSize and hashCode, and it is the number
         * inside parse tag 8.
         */
        public static final int IS_SUC_FIELD_NUMBER = 1;
        /**
         * Written by the stream constructor and by buildPartial; it is not final, so both can
         * assign it after the object is constructed.
         */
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

        /**
         * Cache for isInitialized: -1 means not checked yet, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no required fields, so the first check stores 1 and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // proto3 leaves default values out, so a message with isSuc_ false serializes to zero
            // bytes.
            if (isSuc_ != false) {
                output.writeBool(1, isSuc_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Example: with isSuc_ true the size is 1
            // tag byte plus 1 value byte, 2, and that value is cached; with false it is 0.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (isSuc_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(1, isSuc_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any object that is not a DeviceOpratePull is handed to the superclass comparison
            // instead of returning false directly.
            if (!(obj instanceof DeviceOpratePull)) {
                return super.equals(obj);
            }
            DeviceOpratePull other = (DeviceOpratePull) obj;

            // isSuc is the only field, so two DeviceOpratePull messages are equal exactly when
            // their flags match.
            if (getIsSuc()
                    != other.getIsSuc()) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not computed yet; a hash that happened to come out as 0 would simply be
            // computed again on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The hash mixes in, in order, the descriptor, the field number with its value, and
            // the unknown fields, each step using its own prime multiplier.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + IS_SUC_FIELD_NUMBER;
            // Internal.hashBoolean returns 1231 for true and 1237 for false, the same values as
            // Boolean.hashCode.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsSuc());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DeviceOpratePull parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            // AbstractParser.parseFrom parses through the stream constructor and throws if the
            // result is not initialized, which cannot happen for this type.
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePull parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePull parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(java.io.InputStream input)
                throws IOException {
            // parseWithIOException lets a plain IOException from the stream reach the caller as an
            // IOException instead of an InvalidProtocolBufferException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePull parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes as one message; if the stream
            // is already at its end before the prefix, the result is null.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePull parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePull parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public DeviceOpratePull.Builder newBuilderForType() {
            // Gives reflective callers the same empty builder that newBuilder returns.
            return newBuilder();
        }

        public static DeviceOpratePull.Builder newBuilder() {
            // On DEFAULT_INSTANCE, toBuilder takes the branch that creates a plain new Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceOpratePull.Builder newBuilder(DeviceOpratePull prototype) {
            // Starts empty and merges the prototype, so only the prototype's non-default values
            // are copied in.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        @Override
        public DeviceOpratePull.Builder toBuilder() {
            // The default instance has every field at its default, so the merge is skipped for it;
            // any other instance is merged into a fresh builder.
            return this == DEFAULT_INSTANCE
                    ? new DeviceOpratePull.Builder() : new DeviceOpratePull.Builder().mergeFrom(this);
        }

        @Override
        public DeviceOpratePull.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent goes to the superclass, which uses it to tell the enclosing builder when
            // this builder changes.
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
                GeneratedMessageV3.Builder<DeviceOpratePull.Builder> implements DeviceOpratePullOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Reads the same outer-class field as the message's getDescriptor, so the message
                // and its builder always report one descriptor.
                return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Uses the same shared table as the message; whichever of the two calls
                // ensureFieldAccessorsInitialized first sets up the accessors for both.
                GeneratedMessageV3.FieldAccessorTable table = DeviceOp.internal_static_EP_DeviceOpratePull_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        DeviceOpratePull.class, Builder.class);
                return table;
            }

            // Construct using DeviceOpratePull.newBuilder()
            private Builder() {
                // Both constructors make this call; its flag check has an empty body because the
                // message has no message-typed fields that need field builders.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }




            @Override
            public DeviceOpratePull.Builder clear() {
                // super.clear resets the state kept by the base builder; the local field is then
                // set back to the proto3 default by hand.
                super.clear();
                isSuc_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeviceOp.internal_static_EP_DeviceOpratePull_descriptor;
            }


            @Override
            public DeviceOpratePull getDefaultInstanceForType() {
                return DeviceOpratePull.getDefaultInstance();
            }

            @Override
            public DeviceOpratePull build() {
                // buildPartial plus the initialization check; with no required fields the check
                // passes, so build returns the same result buildPartial would.
                DeviceOpratePull result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceOpratePull buildPartial() {
                // The new message takes the builder through the constructor and then gets isSuc_
                // copied in; onBuilt tells the base builder that a message has been produced.
                DeviceOpratePull result = new DeviceOpratePull(this);
                result.isSuc_ = isSuc_;
                onBuilt();
                return result;
            }



            @Override
            public DeviceOpratePull.Builder clone() {
                // The superclass does the copying; the cast only narrows the return type so
                // chained calls keep the Builder type.
                return (DeviceOpratePull.Builder) super.clone();
            }



            @Override
            public DeviceOpratePull.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters go through the base class, which finds the field's accessor
                // in the table from internalGetFieldAccessorTable.
                return (DeviceOpratePull.Builder) super.setField(field, value);
            }


            @Override
            public DeviceOpratePull.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (DeviceOpratePull.Builder) super.clearField(field);
            }


            @Override
            public DeviceOpratePull.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (DeviceOpratePull.Builder) super.clearOneof(oneof);
            }


            @Override
            public DeviceOpratePull.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (DeviceOpratePull.Builder) super.setRepeatedField(field, index, value);
            }


            @Override
            public DeviceOpratePull.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (DeviceOpratePull.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public DeviceOpratePull.Builder mergeFrom(Message other) {
                // Another DeviceOpratePull goes to the typed merge below; any other Message is
                // merged reflectively by the superclass, field by field.
                if (other instanceof DeviceOpratePull) {
                    return mergeFrom((DeviceOpratePull) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceOpratePull.Builder mergeFrom(DeviceOpratePull other) {
                // The default instance holds only defaults, so the method returns early and
                // onChanged is not called.
                if (other == DeviceOpratePull.getDefaultInstance()) return this;
                // In proto3, false cannot be told apart from unset, so it is never merged in.
                // Example: a builder holding true that merges a message holding false keeps true.
                if (other.getIsSuc() != false) {
                    setIsSuc(other.getIsSuc());
                }
                // Called even when nothing was copied, and a second time when setIsSuc already
                // called it.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }



            /**
             * Parses into a temporary message through PARSER and then merges it, so fields parsed
             * from the stream overwrite this builder only where they are non-default.
             */
            @Override
            public DeviceOpratePull.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                DeviceOpratePull parsedMessage = null;
                try {
                    // never runs; lets the checked exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // parsePartialFrom skips the initialization check; build runs that check
                    // later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Takes the fields parsed before the failure from the exception.
                    // unwrapIOException returns the wrapped IOException if there is one, and
                    // otherwise the exception itself, and that is what gets rethrown.
                    parsedMessage = (DeviceOpratePull) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    // Runs on success and on failure, so the fields read before an error are still
                    // merged into this builder before the exception reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own copy of the flag, starting false; buildPartial copies it into each
             * new message.
             */
            public boolean isSuc_;

            /// <summary>
            /// 是否成功
            /// </summary>
            /// <summary>
            /// 是否成功
            /// </summary>
            @Override
            public boolean getIsSuc() {
                // Reads the builder's current value, which may differ from any message built
                // earlier.
                return isSuc_;
            }


            /// <summary>
            /// 是否成功
            /// </summary>
            /// <summary>
            /// 是否成功
            /// </summary>

            public DeviceOpratePull.Builder setIsSuc(boolean value) {

                // onChanged marks the builder as modified and, through the base class, tells a
                // parent builder if there is one.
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

                // Sets the proto3 default directly, without reading the default instance, and then
                // reports the change.
                isSuc_ = false;
                onChanged();
                return this;
            }

            @Override
            public final DeviceOpratePull.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            @Override
            public final DeviceOpratePull.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:EP.DeviceOpratePull)
        }

        // @@protoc_insertion_point(class_scope:EP.DeviceOpratePull)
        public static final DeviceOpratePull DEFAULT_INSTANCE;

        static {
            // Built with the public no-argument constructor, so every field holds its default;
            // toBuilder and mergeFrom test for this object by identity.
            DEFAULT_INSTANCE = new DeviceOpratePull();
        }

        public static DeviceOpratePull getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Only parsePartialFrom is defined here; it runs the stream constructor. The parseFrom
         * methods AbstractParser provides call it and then check the result is initialized.
         */
        public static final Parser<DeviceOpratePull>
                PARSER = new com.google.protobuf.AbstractParser<DeviceOpratePull>() {
            public DeviceOpratePull parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                return new DeviceOpratePull(input, extensionRegistry);
            }
        };

        public static Parser<DeviceOpratePull> parser() {
            // Returns the same shared PARSER that the static parseFrom methods use.
            return PARSER;
        }

        @Override
        public Parser<DeviceOpratePull> getParserForType() {
            // The instance-level route to the same PARSER, used by code that holds only a Message
            // reference.
            return PARSER;
        }


        @Override
        public DeviceOpratePull getDefaultInstanceForType() {
            // Every DeviceOpratePull reports the one shared default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The read-only view shared by DeviceOpratePush and its Builder. getUuid and getUuidBytes
     * return the same value as a decoded string and as UTF-8 bytes.
     */
    public interface DeviceOpratePushOrBuilder extends MessageOrBuilder {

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
        com.google.protobuf.ByteString
        getUuidBytes();


        /// <summary>
        /// MAC
        /// </summary>
        /// <summary>
        /// MAC
        /// </summary>
        com.google.protobuf.ByteString getMac();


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

        /**
         * These reflective methods repeat what MessageOrBuilder declares; the implementers get
         * most of them from GeneratedMessageV3 and its Builder.
         */
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        @Override
        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        @Override
        UnknownFieldSet getUnknownFields();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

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
            GeneratedMessageV3 implements DeviceOpratePushOrBuilder {
        // Use DeviceOpratePush.newBuilder() to construct.
        private DeviceOpratePush(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which assigns all four fields right after this
            // constructor returns.
            super(builder);
        }

        /**
         * The defaults are set here so a fresh instance never holds null: the empty string, the
         * empty byte string and two false flags.
         */
        public DeviceOpratePush() {
            uuid_ = "";
            mac_ = com.google.protobuf.ByteString.EMPTY;
            isReset_ = false;
            isFactory_ = false;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // The stream constructor skips unknown tags instead of storing them, so this reports
            // the shared empty set.
            return UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Parses one message tag by tag, keeping the last value read for each of the four known
         * fields; unknown fields are skipped and an end-group tag or the end of input stops the
         * loop.
         */
        private DeviceOpratePush(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) {
            // Starting from the defaults means any field missing from the input reads as "", EMPTY
            // or false.
            this();
            try {
                // never runs; lets the checked exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input or its limit, the normal way
                        // the loop ends.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // skipField returns false for an end-group tag, which ends the
                            // message; other unknown fields are read past and dropped.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 is (1 << 3) | 2, field 1 with length-delimited wire type.
                        // readStringRequireUtf8 throws if the bytes are not valid UTF-8, so a
                        // parsed uuid_ is always a String.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            uuid_ = s;
                            break;
                        }
                        // 18 is (2 << 3) | 2, field 2 as length-delimited bytes. The bytes are
                        // stored as read, with no check on length or content.
                        case 18: {

                            mac_ = input.readBytes();
                            break;
                        }
                        // 24 is (3 << 3) | 0, field 3 with varint wire type.
                        case 24: {

                            isReset_ = input.readBool();
                            break;
                        }
                        // 32 is (4 << 3) | 0, field 4 with varint wire type.
                        case 32: {

                            isFactory_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so Builder.mergeFrom can still merge them after
                // a bad UTF-8 string or a truncated input.
                throw sneakyThrow(e.setUnfinishedMessage(this));
            } catch (IOException e) {
                // A plain IOException is wrapped so it carries the partial message the same way a
                // format error does.
                throw sneakyThrow(new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this));
            } finally {
                // Runs on success and on failure alike, before the message or the exception leaves
                // the constructor.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads a field that the outer class's static block sets to message type index 0 of
            // the file descriptor.
            return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the four names in the table to the matching
            // getters and setters of this class and its Builder; the first call does the work and
            // later calls reuse it.
            GeneratedMessageV3.FieldAccessorTable table = DeviceOp.internal_static_EP_DeviceOpratePush_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(
                    DeviceOpratePush.class, Builder.class);
            return table;
        }

        public static final int UUID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. Each getter converts to the form it returns and
         * stores that form back. volatile makes the stored-back value visible to other threads.
         */
        public volatile Object uuid_;

        /// <summary>
        /// UUID
        /// </summary>
        /// <summary>
        /// UUID
        /// </summary>
        @Override
        public String getUuid() {
            // A String is returned as it is. A ByteString, which can come in from
            // Builder.setUuidBytes through buildPartial, is decoded as UTF-8 and cached as a
            // String.
            Object ref = uuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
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
        public com.google.protobuf.ByteString
        getUuidBytes() {
            // Encodes a String as UTF-8 and caches the bytes in place of the String. Example: "ab"
            // becomes a 2-byte ByteString, and a later getUuid decodes it again and stores the
            // String back.
            Object ref = uuid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString bs =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uuid_ = bs;
                return bs;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MAC_FIELD_NUMBER = 2;
        /**
         * Raw bytes with no format check; the empty default means writeTo leaves the field out.
         */
        public com.google.protobuf.ByteString mac_;

        /// <summary>
        /// MAC
        /// </summary>
        /// <summary>
        /// MAC
        /// </summary>
        @Override
        public com.google.protobuf.ByteString getMac() {
            return mac_;
        }

        public static final int IS_RESET_FIELD_NUMBER = 3;
        /**
         * Field 3, written only when true.
         */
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
        /**
         * Field 4, written only when true.
         */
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

        /**
         * Cache for isInitialized: -1 means not checked yet, 1 means true and 0 means false.
         */
        public byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // There are no required fields, so the first check stores 1 and returns true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // An empty uuid is left out. getUuidBytes can replace a cached String with its bytes
            // here; writeString accepts either form of uuid_.
            if (!getUuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, uuid_);
            }
            // Empty mac bytes are left out, the same way the proto3 defaults of the other fields
            // are.
            if (!mac_.isEmpty()) {
                output.writeBytes(2, mac_);
            }
            // false is the proto3 default, so only true is written, under field 3.
            if (isReset_ != false) {
                output.writeBool(3, isReset_);
            }
            if (isFactory_ != false) {
                output.writeBool(4, isFactory_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. Example: uuid "ab" takes 1 tag byte, 1 length byte and 2
            // data bytes, so 4; a 6-byte mac takes 1 + 1 + 6, so 8; isReset true takes 2;
            // isFactory false takes 0. The total of 14 is then cached.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Checking the bytes instead of the string gives the same emptiness result and leaves
            // uuid_ in the form computeStringSize handles quickly.
            if (!getUuidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, uuid_);
            }
            if (!mac_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, mac_);
            }
            if (isReset_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, isReset_);
            }
            if (isFactory_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, isFactory_);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Any object that is not a DeviceOpratePush goes to the superclass comparison.
            if (!(obj instanceof DeviceOpratePush)) {
                return super.equals(obj);
            }
            DeviceOpratePush other = (DeviceOpratePush) obj;

            // Compares the decoded strings, so a message holding a uuid as a String and one
            // holding the same text as a ByteString compare equal.
            if (!getUuid()
                    .equals(other.getUuid())) return false;
            // ByteString equality compares content, so two different byte-string objects with the
            // same bytes are equal.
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
            // 0 means not computed yet; a hash that came out as 0 would be computed again on each
            // call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UUID_FIELD_NUMBER;
            // getUuid makes the hash the same whichever form uuid_ is held in, which keeps it
            // consistent with equals.
            hash = (53 * hash) + getUuid().hashCode();
            hash = (37 * hash) + MAC_FIELD_NUMBER;
            hash = (53 * hash) + getMac().hashCode();
            hash = (37 * hash) + IS_RESET_FIELD_NUMBER;
            // Internal.hashBoolean returns 1231 for true and 1237 for false, the same values as
            // Boolean.hashCode.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsReset());
            hash = (37 * hash) + IS_FACTORY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsFactory());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DeviceOpratePush parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            // AbstractParser.parseFrom parses through the stream constructor and then checks
            // initialization, which always passes for this type.
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePush parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DeviceOpratePush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(java.io.InputStream input)
                throws IOException {
            // parseWithIOException lets a plain IOException reach the caller unchanged instead of
            // wrapped.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePush parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes; returns null if the stream
            // ends before the prefix.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DeviceOpratePush parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DeviceOpratePush parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }


        @Override
        public DeviceOpratePush.Builder newBuilderForType() {
            // Gives reflective callers the same empty builder that newBuilder returns.
            return newBuilder();
        }

        public static DeviceOpratePush.Builder newBuilder() {
            // On DEFAULT_INSTANCE, toBuilder takes the branch that creates a plain new Builder, so
            // the result starts empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeviceOpratePush.Builder newBuilder(DeviceOpratePush prototype) {
            // Only the prototype's non-default fields are copied, through
            // mergeFrom(DeviceOpratePush).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        @Override
        public DeviceOpratePush.Builder toBuilder() {
            // The default instance has nothing to merge, so it gets a plain new builder; any other
            // instance is merged into one.
            return this == DEFAULT_INSTANCE
                    ? new DeviceOpratePush.Builder() : new DeviceOpratePush.Builder().mergeFrom(this);
        }

        @Override
        public DeviceOpratePush.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent goes to the superclass, which passes this builder's change reports up to
            // it.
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
                GeneratedMessageV3.Builder<DeviceOpratePush.Builder> implements DeviceOpratePushOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor field as the message's getDescriptor, so the message and its
                // builder agree.
                return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Shares the message's accessor table, so the first of the two to call
                // ensureFieldAccessorsInitialized sets it up for both.
                GeneratedMessageV3.FieldAccessorTable table = DeviceOp.internal_static_EP_DeviceOpratePush_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(
                        DeviceOpratePush.class, Builder.class);
                return table;
            }

            // Construct using DeviceOpratePush.newBuilder()
            private Builder() {
                // Both constructors make this call; its flag check has an empty body because no
                // field here is message-typed.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }




            @Override
            public DeviceOpratePush.Builder clear() {
                // super.clear resets the base builder's state; the four fields are then set back
                // to the same defaults the message's no-argument constructor uses.
                super.clear();
                uuid_ = "";

                mac_ = com.google.protobuf.ByteString.EMPTY;

                isReset_ = false;

                isFactory_ = false;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeviceOp.internal_static_EP_DeviceOpratePush_descriptor;
            }


            @Override
            public DeviceOpratePush getDefaultInstanceForType() {
                return DeviceOpratePush.getDefaultInstance();
            }

            @Override
            public DeviceOpratePush build() {
                // With no required fields the isInitialized check passes, so build gives the same
                // result buildPartial would.
                DeviceOpratePush result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DeviceOpratePush buildPartial() {
                // uuid_ is copied in whatever form it is held in, String or ByteString, and the
                // message getters convert it when asked. onBuilt then tells the base builder a
                // message was produced.
                DeviceOpratePush result = new DeviceOpratePush(this);
                result.uuid_ = uuid_;
                result.mac_ = mac_;
                result.isReset_ = isReset_;
                result.isFactory_ = isFactory_;
                onBuilt();
                return result;
            }



            @Override
            public DeviceOpratePush.Builder clone() {
                // The superclass does the copying; the cast keeps the Builder type for chained
                // calls.
                return (DeviceOpratePush.Builder) super.clone();
            }



            @Override
            public DeviceOpratePush.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters go through the base class and the accessor table, which ends
                // up calling typed setters such as setUuid.
                return (DeviceOpratePush.Builder) super.setField(field, value);
            }


            @Override
            public DeviceOpratePush.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (DeviceOpratePush.Builder) super.clearField(field);
            }


            @Override
            public DeviceOpratePush.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (DeviceOpratePush.Builder) super.clearOneof(oneof);
            }


            @Override
            public DeviceOpratePush.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (DeviceOpratePush.Builder) super.setRepeatedField(field, index, value);
            }


            @Override
            public DeviceOpratePush.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (DeviceOpratePush.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public DeviceOpratePush.Builder mergeFrom(Message other) {
                // Another DeviceOpratePush goes to the typed merge; any other Message is merged
                // reflectively by the superclass.
                if (other instanceof DeviceOpratePush) {
                    return mergeFrom((DeviceOpratePush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DeviceOpratePush.Builder mergeFrom(DeviceOpratePush other) {
                // Merging the default instance would change nothing, so the method returns early
                // without calling onChanged.
                if (other == DeviceOpratePush.getDefaultInstance()) return this;
                // Only a non-empty uuid is copied. The raw field is taken, so its String or
                // ByteString form carries over and is not converted again; getUuid may first cache
                // the String form in the other message.
                if (!other.getUuid().isEmpty()) {
                    uuid_ = other.uuid_;
                    onChanged();
                }
                // A mac that is the shared EMPTY object is skipped; any other ByteString object is
                // copied through setMac.
                if (other.getMac() != com.google.protobuf.ByteString.EMPTY) {
                    setMac(other.getMac());
                }
                // false counts as unset in proto3, so merging a message whose flag is false leaves
                // this builder's flag as it was.
                if (other.getIsReset() != false) {
                    setIsReset(other.getIsReset());
                }
                if (other.getIsFactory() != false) {
                    setIsFactory(other.getIsFactory());
                }
                // Called at the end even when nothing was copied.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }



            /**
             * Parses into a temporary message through PARSER and then merges it, so stream fields
             * overwrite this builder only where they are non-default.
             */
            @Override
            public DeviceOpratePush.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                DeviceOpratePush parsedMessage = null;
                try {
                    // never runs; lets the checked exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // parsePartialFrom skips the initialization check; build runs that check
                    // later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Takes the partial result so fields read before the failure are not lost. The
                    // wrapped IOException, or the exception itself if nothing is wrapped, is
                    // rethrown.
                    parsedMessage = (DeviceOpratePush) e.getUnfinishedMessage();
                    throw sneakyThrow(e.unwrapIOException());
                } finally {
                    // Runs on success and on failure, so whatever was parsed is merged before any
                    // exception reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Like the message field, holds a String or a ByteString; setUuid stores a String and
             * setUuidBytes stores bytes.
             */
            public Object uuid_ = "";

            /// <summary>
            /// UUID
            /// </summary>
            /// <summary>
            /// UUID
            /// </summary>
            public String getUuid() {
                // Decodes a ByteString once and stores the String, so later calls return it
                // without decoding again.
                Object ref = uuid_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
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
            public com.google.protobuf.ByteString
            getUuidBytes() {
                // Encodes a String to UTF-8 and stores the bytes, so a later getUuid decodes them
                // again.
                Object ref = uuid_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString bs =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    uuid_ = bs;
                    return bs;
                } else {
                    return (com.google.protobuf.ByteString) ref;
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
                // null is rejected before the assignment, so the builder never holds a null uuid
                // and writeTo never has to deal with one.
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

                // The default instance's uuid is "", so this resets the field to the empty string,
                // which writeTo then leaves out.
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
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8. It runs before the assignment, so a rejected value leaves the
                // builder unchanged and getUuid can always decode what is stored.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                uuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared EMPTY object, the same object the message constructor and
             * clearMac use.
             */
            public com.google.protobuf.ByteString mac_ = com.google.protobuf.ByteString.EMPTY;

            /// <summary>
            /// MAC
            /// </summary>
            /// <summary>
            /// MAC
            /// </summary>
            @Override
            public com.google.protobuf.ByteString getMac() {
                return mac_;
            }


            /// <summary>
            /// MAC
            /// </summary>
            /// <summary>
            /// MAC
            /// </summary>
            public DeviceOpratePush.Builder setMac(com.google.protobuf.ByteString value) {
                // Only null is rejected; bytes of any length and content are accepted as given.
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

                // Reads EMPTY from the default instance, so a cleared mac is the same object that
                // mergeFrom treats as unset.
                mac_ = getDefaultInstance().getMac();
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 3, starting false.
             */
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

                // onChanged marks the builder as modified and tells a parent builder if there is
                // one.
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

                // Sets the default false directly and reports the change.
                isReset_ = false;
                onChanged();
                return this;
            }

            /**
             * The builder's copy of field 4, starting false.
             */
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

                // onChanged marks the builder as modified and tells a parent builder if there is
                // one.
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

                // Sets the default false directly and reports the change.
                isFactory_ = false;
                onChanged();
                return this;
            }

            @Override
            public final DeviceOpratePush.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            @Override
            public final DeviceOpratePush.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }


            // @@protoc_insertion_point(builder_scope:EP.DeviceOpratePush)
        }

        // @@protoc_insertion_point(class_scope:EP.DeviceOpratePush)
        public static final DeviceOpratePush DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor, so every field is at its default; toBuilder,
            // mergeFrom and the clear methods compare against or read from this object.
            DEFAULT_INSTANCE = new DeviceOpratePush();
        }

        public static DeviceOpratePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * parsePartialFrom runs the stream constructor; the parseFrom methods inherited from
         * AbstractParser add the initialization check on top of it.
         */
        public static final Parser<DeviceOpratePush>
                PARSER = new com.google.protobuf.AbstractParser<DeviceOpratePush>() {
            public DeviceOpratePush parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) {
                return new DeviceOpratePush(input, extensionRegistry);
            }
        };

        public static Parser<DeviceOpratePush> parser() {
            // Returns the same shared PARSER that the static parse methods use.
            return PARSER;
        }

        @Override
        public Parser<DeviceOpratePush> getParserForType() {
            // The instance-level route to PARSER for code that holds only a Message reference.
            return PARSER;
        }


        @Override
        public DeviceOpratePush getDefaultInstanceForType() {
            // Every DeviceOpratePush reports the one shared default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Set once in the static block below. The nested message classes read these fields to serve
     * getDescriptor and internalGetFieldAccessorTable.
     */
    public static final Descriptors.Descriptor
            internal_static_EP_DeviceOpratePull_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_DeviceOpratePull_fieldAccessorTable;
    public static final Descriptors.Descriptor
            internal_static_EP_DeviceOpratePush_descriptor;
    public static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_EP_DeviceOpratePush_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner callback stored during the static block.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned inside the assigner callback instead of directly in the
     * static block.
     */
    public static Descriptors.FileDescriptor
            descriptor;

    static {
        // The escaped string holds the serialized file descriptor for both messages;
        // internalBuildGeneratedFileFrom parses it, so any edit must keep it a valid encoding.
        String[] descriptorData = {
      "\n\016DeviceOp.proto\022\002EP\"S\n\020DeviceOpratePush" +
      "\022\014\n\004uuid\030\001 \001(\t\022\013\n\003mac\030\002 \001(\014\022\020\n\010is_reset\030" +
      "\003 \001(\010\022\022\n\nis_factory\030\004 \001(\010\"\"\n\020DeviceOprat" +
      "ePull\022\016\n\006is_suc\030\001 \001(\010B)\n\035com.zalvelio.pr" +
      "otocbuf.entityB\010DeviceOpb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    // Receives the built root descriptor and stores it so getDescriptor works;
                    // returning null means there is no extension registry to fill in.
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the file descriptor depends on no other descriptor files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Must run after the build call above, which is what sets descriptor. Index 1 of the
        // message types is taken as DeviceOpratePull.
        internal_static_EP_DeviceOpratePull_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // The one name, IsSuc, is matched to getIsSuc, setIsSuc and the related accessors when
        // ensureFieldAccessorsInitialized first runs.
        internal_static_EP_DeviceOpratePull_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_DeviceOpratePull_descriptor,
                new String[]{"IsSuc",});
        // Index 0 of the message types is taken as DeviceOpratePush.
        internal_static_EP_DeviceOpratePush_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The four names follow field numbers 1 to 4 and are matched to getUuid, getMac,
        // getIsReset, getIsFactory and their setters by reflection.
        internal_static_EP_DeviceOpratePush_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_EP_DeviceOpratePush_descriptor,
                new String[]{"Uuid", "Mac", "IsReset", "IsFactory",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
