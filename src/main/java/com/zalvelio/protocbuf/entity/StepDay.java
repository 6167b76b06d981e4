/*
 * Defines five protocol buffer message types, each an immutable message class with a mutable
 * Builder, a static PARSER and a read-only OrBuilder interface that both implement. StepDayInfo
 * holds one record: a UTF-8 text day, a signed time zone and three unsigned counters.
 * StepDayListPush carries an index and a length, StepDayListPull carries a repeated list of
 * StepDayInfo, StepDayDetailPush wraps one optional StepDayInfo with an index and a length, and
 * StepDayDetailPull carries raw bytes with a range index. Data comes in through a private parsing
 * constructor that dispatches on wire tags. It goes out through writeTo and getSerializedSize,
 * which leave out every field still at its proto3 default. The static block at the end of StepDay
 * builds the descriptors and accessor tables, and the reflective methods of every message depend
 * on them.
 */
package com.zalvelio.protocbuf.entity;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Holds the five nested message types and their OrBuilder interfaces, plus the static descriptor
 * fields that the trailing static initializer fills in; those fields must be set before any
 * message class can report its descriptor.
 */
public final class StepDay {

  /**
   * Accepts a full ExtensionRegistry and casts it to its lite supertype, so both overloads end in
   * the same body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Has an empty body, so calling it leaves the registry exactly as it was; none of these messages
   * reads extensions from it.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * A read-only view that StepDayInfo and StepDayInfo.Builder both implement, so code that only
   * reads fields can take either one without building first; it also redeclares several
   * MessageOrBuilder methods.
   */
  public interface StepDayInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayInfo)
      MessageOrBuilder {

    
    /**
     * Returns the day as text; the backing field may hold either a String or a ByteString, and the
     * getter converts it and caches the result.
     */
    String getDay();
    
    /**
     * Returns the UTF-8 bytes of the same day value, caching the encoded form in place of the
     * String.
     */
    com.google.protobuf.ByteString
        getDayBytes();

    
    /**
     * Read and written as a signed int32, so negative values survive a round trip, unlike the
     * three counters below.
     */
    int getTimeZone();

    
    /**
     * Carried as uint32 on the wire but held in a Java int, so a wire value above 2147483647 reads
     * back as a negative number.
     */
    int getTotalKcals();

    
    /**
     * Also a uint32 in a Java int, with the same sign caveat as getTotalKcals.
     */
    int getDataLength();

    
    /**
     * Also a uint32 in a Java int, with the same sign caveat as getTotalKcals.
     */
    int getDayTotalKcals();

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
  
  /**
   * Immutable message for one day record; instances come from Builder.buildPartial, from PARSER,
   * or as the shared DEFAULT_INSTANCE, and they are not changed after that apart from lazy caches.
   */
  public static final class StepDayInfo extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.StepDayInfo)
      StepDayInfoOrBuilder {
    
    /**
     * Field number 1 on the wire; hashCode mixes in this constant, and writeTo and the parser use
     * the same number.
     */
    public static final int DAY_FIELD_NUMBER = 1;
    /**
     * Holds the day either as a String or as a ByteString, and the two getters swap one form for
     * the other on demand; volatile makes the swapped reference visible to other threads reading
     * the same instance.
     */
    public volatile Object day_;
    
    /**
     * Field number 2, carried as a varint that holds a signed 32-bit value.
     */
    public static final int TIME_ZONE_FIELD_NUMBER = 2;
    public int timeZone_;
    
    /**
     * Field number 3, carried as an unsigned 32-bit varint.
     */
    public static final int TOTAL_KCALS_FIELD_NUMBER = 3;
    public int totalKcals_;
    
    /**
     * Field number 4, carried as an unsigned 32-bit varint.
     */
    public static final int DATA_LENGTH_FIELD_NUMBER = 4;
    public int dataLength_;
    
    /**
     * Field number 5, carried as an unsigned 32-bit varint.
     */
    public static final int DAY_TOTAL_KCALS_FIELD_NUMBER = 5;
    public int dayTotalKcals_;

    public static final long serialVersionUID = 0L;

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    public byte memoizedIsInitialized = -1;

    // Use StepDayInfo.newBuilder() to construct.
    private StepDayInfo(GeneratedMessageV3.Builder<?> builder) {
      // Used only by buildPartial, which assigns every field value onto the new instance right
      // after this call.
      super(builder);
    }
    /**
     * Sets the proto3 defaults, the empty string and zeros; DEFAULT_INSTANCE uses it, and the
     * parsing constructor calls it first so that fields missing from the input keep these values.
     */
    public StepDayInfo() {
      day_ = "";
      timeZone_ = 0;
      totalKcals_ = 0;
      dataLength_ = 0;
      dayTotalKcals_ = 0;
    }

    /**
     * Always returns the shared empty set, so tags skipped during parsing are never reported back
     * through this method.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parsing constructor that PARSER calls: it reads tags until the input ends and stores each
     * known field as it arrives, so when a field appears twice the later value overwrites the
     * earlier one.
     */
    private StepDayInfo(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults so every field the input leaves out holds its proto3 default
      // value.
      this();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the first case turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Handles every tag not listed below; although it is written first, Java matches
            // switch cases by value, so the order has no effect. skipField discards the field's
            // bytes and returns false on an end-group tag, which also stops the loop; nothing
            // skipped is kept.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 shifted left by three with wire type 2 (length-delimited),
            // computed as (1 << 3) | 2; readStringRequireUtf8 fails with an
            // InvalidProtocolBufferException on invalid UTF-8 rather than storing bad text.
            case 10: {
              String s = input.readStringRequireUtf8();

              day_ = s;
              break;
            }
            // Tag 16 is (2 << 3) | 0, field 2 as a varint; readInt32 sign-extends, so a ten-byte
            // varint for -5 reads back as -5.
            case 16: {

              timeZone_ = input.readInt32();
              break;
            }
            // Tag 24 is (3 << 3) | 0; readUInt32 keeps the low 32 bits, so 4294967295 on the wire
            // becomes -1 in the int.
            case 24: {

              totalKcals_ = input.readUInt32();
              break;
            }
            // Tag 32 is (4 << 3) | 0, field 4 as an unsigned varint.
            case 32: {

              dataLength_ = input.readUInt32();
              break;
            }
            // Tag 40 is (5 << 3) | 0, field 5 as an unsigned varint.
            case 40: {

              dayTotalKcals_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // keep the fields decoded before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps any other I/O failure so the constructor throws only
        // InvalidProtocolBufferException, which is all that PARSER.parsePartialFrom may declare;
        // the partial message is attached here as well.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a partial message attached to an exception is
        // in the same finished state as a complete one.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the outer class's static block assigned; referring to it from
     * here triggers that block if it has not yet run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_EP_StepDayInfo_descriptor;
    }

    /**
     * Reflective calls such as getField, setField and getAllFields go through this table;
     * ensureFieldAccessorsInitialized binds it to the message and Builder classes on first use,
     * and later calls find it already bound.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayInfo_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              StepDayInfo.class, Builder.class);
      return table;
    }

    
    /**
     * When the field holds a ByteString, which happens after getDayBytes or after a builder's
     * setDayBytes, this decodes it once and stores the String so later calls return without
     * decoding.
     */
    public String getDay() {
      Object ref = day_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        day_ = s;
        return s;
      }
    }
    
    /**
     * Encodes a String once and stores the ByteString; writeTo and getSerializedSize call this, so
     * serialising a message leaves day_ in byte form until the next getDay.
     */
    public com.google.protobuf.ByteString
        getDayBytes() {
      Object ref = day_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString bytes =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        day_ = bytes;
        return bytes;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    
    public int getTimeZone() {
      return timeZone_;
    }

    
    public int getTotalKcals() {
      return totalKcals_;
    }

    
    public int getDataLength() {
      return dataLength_;
    }

    
    public int getDayTotalKcals() {
      return dayTotalKcals_;
    }

    /**
     * There are no required fields, so the first call stores 1 and returns true; the 0 branch only
     * matters if the public cache field is set from outside.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in ascending number order and skips any field equal to its default. For
     * example, a message whose only non-default field is totalKcals_ = 300 writes just the tag
     * byte 24 followed by the two varint bytes of 300.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Tests emptiness on the byte form, which also caches it; writeString accepts either a
      // String or a ByteString in day_.
      if (!getDayBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, day_);
      }
      // A time zone of 0 is not written at all, so a reader cannot tell an explicit 0 from a
      // missing field.
      if (timeZone_ != 0) {
        output.writeInt32(2, timeZone_);
      }
      if (totalKcals_ != 0) {
        output.writeUInt32(3, totalKcals_);
      }
      if (dataLength_ != 0) {
        output.writeUInt32(4, dataLength_);
      }
      if (dayTotalKcals_ != 0) {
        output.writeUInt32(5, dayTotalKcals_);
      }
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed; this is sound because the fields
     * do not change after build. Each condition must match writeTo exactly, or length prefixes
     * written by writeDelimitedTo and by an enclosing message would disagree with the bytes
     * actually emitted.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getDayBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, day_);
      }
      if (timeZone_ != 0) {
        // computeInt32Size sign-extends negatives to a ten-byte varint: a time zone of -5 costs 1
        // tag byte plus 10 value bytes, 11 in all, while +5 costs 2.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeZone_);
      }
      if (totalKcals_ != 0) {
        // For 300 this is 1 tag byte plus 2 varint bytes (300 needs 9 bits, 7 bits per byte), 3
        // bytes in total; a negative int costs 5 value bytes as an unsigned 32-bit varint.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, totalKcals_);
      }
      if (dataLength_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, dataLength_);
      }
      if (dayTotalKcals_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, dayTotalKcals_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares through the getters, so two instances that hold the same day as a String and as a
     * ByteString are still equal; objects of any other type go to the superclass comparison, and
     * unknown fields take no part here.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StepDayInfo)) {
        return super.equals(obj);
      }
      StepDayInfo other = (StepDayInfo) obj;

      boolean result = true;
      result = result && getDay()
          .equals(other.getDay());
      result = result && (getTimeZone()
          == other.getTimeZone());
      result = result && (getTotalKcals()
          == other.getTotalKcals());
      result = result && (getDataLength()
          == other.getDataLength());
      result = result && (getDayTotalKcals()
          == other.getDayTotalKcals());
      return result;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not computed, so a hash that happens to come out
     * as 0 is recomputed on each call. It mixes the descriptor hash, then each field number and
     * value with multipliers 37 and 53, and finally the unknown-field set; it uses getDay so it
     * stays consistent with equals whichever form day_ holds.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + DAY_FIELD_NUMBER;
      hash = (53 * hash) + getDay().hashCode();
      hash = (37 * hash) + TIME_ZONE_FIELD_NUMBER;
      hash = (53 * hash) + getTimeZone();
      hash = (37 * hash) + TOTAL_KCALS_FIELD_NUMBER;
      hash = (53 * hash) + getTotalKcals();
      hash = (37 * hash) + DATA_LENGTH_FIELD_NUMBER;
      hash = (53 * hash) + getDataLength();
      hash = (37 * hash) + DAY_TOTAL_KCALS_FIELD_NUMBER;
      hash = (53 * hash) + getDayTotalKcals();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload hands its input to PARSER; the byte-array and ByteString forms
     * report malformed data as InvalidProtocolBufferException.
     */
    public static StepDayInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayInfo parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which rethrows an underlying stream
     * failure as the original IOException rather than the protobuf wrapper.
     */
    public static StepDayInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; it returns null when the stream is already at its end.
     */
    public static StepDayInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Takes a CodedInputStream directly, which lets a caller read several values from one stream
     * without wrapping it again.
     */
    public static StepDayInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes the shortcut branch and returns an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from a fresh Builder at defaults and merges the prototype; merging copies only
     * non-default fields, and the builder's fields are already defaults, so the result reproduces
     * the prototype.
     */
    public static Builder newBuilder(StepDayInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips the merge for the default instance, because it has no non-default field to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so edits made through it are reported to the
     * parent via onChanged.
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of StepDayInfo: setters store values and call onChanged so an enclosing
     * builder learns of the edit, and buildPartial copies the values into a new immutable message.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayInfo)
        StepDayInfoOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_EP_StepDayInfo_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayInfo_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                StepDayInfo.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag check has an empty body because this message has no message-typed fields that
       * would need nested field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default after the superclass clears its own state; the builder
       * can be reused afterwards.
       */
      @Override
      public Builder clear() {
        super.clear();
        day_ = "";

        timeZone_ = 0;

        totalKcals_ = 0;

        dataLength_ = 0;

        dayTotalKcals_ = 0;

        return this;
      }




      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_EP_StepDayInfo_descriptor;
      }

      @Override
      public StepDayInfo getDefaultInstanceForType() {
        return StepDayInfo.getDefaultInstance();
      }


      /**
       * A fresh result's isInitialized returns true because nothing is required, so the exception
       * branch is not taken and build returns whatever buildPartial made.
       */
      @Override
      public StepDayInfo build() {
        StepDayInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
              .AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the five values into a new message; since String, ByteString and int values cannot
       * be changed, later edits to the builder do not reach the returned message. onBuilt lets the
       * base class treat the builder as clean, so its next change notifies a parent again.
       */
      @Override
      public StepDayInfo buildPartial() {
        StepDayInfo result = new StepDayInfo(this);
        result.day_ = day_;
        result.timeZone_ = timeZone_;
        result.totalKcals_ = totalKcals_;
        result.dataLength_ = dataLength_;
        result.dayTotalKcals_ = dayTotalKcals_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * This and the reflective overrides below only narrow the return type to Builder; the work
       * is done by the superclass using the field accessor table.
       */
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      /**
       * Takes the field-by-field path below when the argument is a StepDayInfo and otherwise
       * leaves the merge to the superclass, which works from descriptors.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof StepDayInfo) {
          return mergeFrom((StepDayInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Uses proto3 merge rules: only fields of other that differ from their defaults overwrite
       * this builder, so a 0 or an empty day in other cannot clear a value here. For example, a
       * builder with timeZone 8 merged with other carrying timeZone 0 and totalKcals 120 ends with
       * timeZone 8 and totalKcals 120.
       */
      public Builder mergeFrom(StepDayInfo other) {
        // The shared default instance has no non-default fields, so the method returns at once
        // without calling onChanged.
        if (other == StepDayInfo.getDefaultInstance()) return this;
        if (!other.getDay().isEmpty()) {
          // Copies the raw field, so whichever cached form other holds, String or ByteString,
          // carries over without any conversion.
          day_ = other.day_;
          onChanged();
        }
        if (other.getTimeZone() != 0) {
          setTimeZone(other.getTimeZone());
        }
        if (other.getTotalKcals() != 0) {
          setTotalKcals(other.getTotalKcals());
        }
        if (other.getDataLength() != 0) {
          setDataLength(other.getDataLength());
        }
        if (other.getDayTotalKcals() != 0) {
          setDayTotalKcals(other.getDayTotalKcals());
        }
        // Called even when no field was copied, so a parent builder is notified on every
        // non-default merge.
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses into a temporary message and merges it. If parsing fails, the finally block still
       * merges the partial message recovered from the exception before the original IOException
       * propagates, so the builder keeps every field decoded before the error.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StepDayInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StepDayInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }



      /**
       * The builder's own day value, a String or a ByteString, with the same lazy conversion as in
       * the message.
       */
      public Object day_ = "";
      
      /**
       * Decodes a ByteString once and caches the String, the same approach the message's getDay
       * uses.
       */
      public String getDay() {
        Object ref = day_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          day_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      /**
       * Encodes the String once and caches the ByteString in its place.
       */
      public com.google.protobuf.ByteString
          getDayBytes() {
        Object ref = day_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString bytes =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          day_ = bytes;
          return bytes;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      
      /**
       * Rejects null with a NullPointerException, because an absent day is represented by the
       * empty string, not by null.
       */
      public Builder setDay(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        day_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Takes the default instance's day, which is the empty string, so after this call writeTo
       * omits field 1.
       */
      public Builder clearDay() {
        
        day_ = getDefaultInstance().getDay();
        onChanged();
        return this;
      }
      
      /**
       * After the null check, checkByteStringIsUtf8 rejects bytes that are not valid UTF-8,
       * matching the check that parsing applies to field 1.
       */
      public Builder setDayBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        day_ = value;
        onChanged();
        return this;
      }

      public int timeZone_ ;
      
      public int getTimeZone() {
        return timeZone_;
      }
      
      /**
       * Accepts any int, negatives included; negatives later cost ten varint bytes on the wire.
       */
      public Builder setTimeZone(int value) {
        
        timeZone_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTimeZone() {
        
        timeZone_ = 0;
        onChanged();
        return this;
      }

      public int totalKcals_ ;
      
      public int getTotalKcals() {
        return totalKcals_;
      }
      
      /**
       * Stores the int as-is; a negative value such as -1 is written as the unsigned 4294967295 in
       * five varint bytes and reads back as -1.
       */
      public Builder setTotalKcals(int value) {
        
        totalKcals_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTotalKcals() {
        
        totalKcals_ = 0;
        onChanged();
        return this;
      }

      public int dataLength_ ;
      
      public int getDataLength() {
        return dataLength_;
      }
      
      /**
       * Same unsigned handling as setTotalKcals: negative ints go out as large unsigned values.
       */
      public Builder setDataLength(int value) {
        
        dataLength_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearDataLength() {
        
        dataLength_ = 0;
        onChanged();
        return this;
      }

      public int dayTotalKcals_ ;
      
      public int getDayTotalKcals() {
        return dayTotalKcals_;
      }
      
      /**
       * Same unsigned handling as setTotalKcals.
       */
      public Builder setDayTotalKcals(int value) {
        
        dayTotalKcals_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearDayTotalKcals() {
        
        dayTotalKcals_ = 0;
        onChanged();
        return this;
      }
      /**
       * Returns without storing the given set, so unknown fields cannot be attached through this
       * builder; mergeUnknownFields below behaves the same way.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }



      // @@protoc_insertion_point(builder_scope:EP.StepDayInfo)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayInfo)
    public static final StepDayInfo DEFAULT_INSTANCE;
    static {
      // Built once during class initialisation with all defaults; it is shared by
      // getDefaultInstance, by the newBuilder shortcut and by callers that check a message against
      // it by identity.
      DEFAULT_INSTANCE = new StepDayInfo();
    }

    public static StepDayInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the parsing constructor; the parseFrom methods that AbstractParser
     * supplies wrap it with input setup and an initialisation check, which always passes here
     * because nothing is required.
     */
    public static final Parser<StepDayInfo>
        PARSER = new com.google.protobuf.AbstractParser<StepDayInfo>() {
      @Override
      public StepDayInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StepDayInfo(input, extensionRegistry);
      }
    };

    public static Parser<StepDayInfo> parser() {
      return PARSER;
    }

    @Override
    public Parser<StepDayInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


  }
  /**
   * Read-only view over StepDayListPush and its Builder, exposing the two unsigned counters.
   */
  public interface StepDayListPushOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayListPush)
      MessageOrBuilder {

    
    /**
     * An unsigned 32-bit value held in a Java int.
     */
    int getIndex();

    
    int getLength();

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
  
  /**
   * Immutable message with two uint32 fields, index as field 1 and length as field 2; it follows
   * the same build, parse and serialise pattern as StepDayInfo.
   */
  public static final class StepDayListPush extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.StepDayListPush)
      StepDayListPushOrBuilder {
    
    public static final int INDEX_FIELD_NUMBER = 1;
    /**
     * Field 1; 0 is the default and is never written to the wire.
     */
    public int index_;
    
    public static final int LENGTH_FIELD_NUMBER = 2;
    /**
     * Field 2; 0 is the default and is never written to the wire.
     */
    public int length_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayListPush.newBuilder() to construct.
    private StepDayListPush(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Both counters start at 0, the proto3 default, which parsing keeps for any field the input
     * leaves out.
     */
    public StepDayListPush() {
      index_ = 0;
      length_ = 0;
    }

    /**
     * Returns the empty shared set, so skipped tags are never visible through this accessor.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until the end of the input; an unknown tag is skipped, and a repeated tag
     * overwrites the earlier value.
     */
    private StepDayListPush(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unknown or unexpected tags are skipped without being stored; an end-group tag stops
            // the loop.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, field 1 as a varint.
            case 8: {

              index_ = input.readUInt32();
              break;
            }
            // Tag 16 is (2 << 3) | 0, field 2 as a varint.
            case 16: {

              length_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the partly read message to the caller through the exception, so fields read so far
        // are not lost to a merging builder.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_EP_StepDayListPush_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayListPush_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              StepDayListPush.class, Builder.class);
      return table;
    }

    
    public int getIndex() {
      return index_;
    }

    
    public int getLength() {
      return length_;
    }

    /**
     * With no required fields this always settles on true after the first call.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only non-zero counters: index 5 with length 0 produces just the two bytes 8 and 5.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if (index_ != 0) {
        output.writeUInt32(1, index_);
      }
      if (length_ != 0) {
        output.writeUInt32(2, length_);
      }
    }

    /**
     * Memoized like the other messages; each counter costs 1 tag byte plus 1 to 5 varint bytes
     * when non-zero, so index 5 gives a total of 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (index_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, index_);
      }
      if (length_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, length_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares both counters by value; objects of other types go to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StepDayListPush)) {
        return super.equals(obj);
      }
      StepDayListPush other = (StepDayListPush) obj;

      boolean result = true;
      result = result && (getIndex()
          == other.getIndex());
      result = result && (getLength()
          == other.getLength());
      return result;
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed; it mixes the descriptor hash with
     * each field number and value.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + INDEX_FIELD_NUMBER;
      hash = (53 * hash) + getIndex();
      hash = (37 * hash) + LENGTH_FIELD_NUMBER;
      hash = (53 * hash) + getLength();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StepDayListPush parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPush parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPush parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPush parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream input goes through parseWithIOException, which surfaces stream failures as plain
     * IOException.
     */
    public static StepDayListPush parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPush parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes and returns null if the stream is
     * already exhausted.
     */
    public static StepDayListPush parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayListPush parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPush parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPush parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StepDayListPush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance gets a plain new builder, because merging it would copy nothing.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable builder for StepDayListPush; each setter calls onChanged so that an enclosing
     * builder, if any, is told about the edit.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayListPush)
        StepDayListPushOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_EP_StepDayListPush_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayListPush_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                StepDayListPush.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayListPush.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check has an empty body; this message has no nested message fields that would need a
       * field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both counters to 0 after the superclass resets its own state.
       */
      @Override
      public Builder clear() {
        super.clear();
        index_ = 0;

        length_ = 0;

        return this;
      }




      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_EP_StepDayListPush_descriptor;
      }

      @Override
      public StepDayListPush getDefaultInstanceForType() {
        return StepDayListPush.getDefaultInstance();
      }


      /**
       * Returns the result of buildPartial; the initialisation check passes because nothing is
       * required.
       */
      @Override
      public StepDayListPush build() {
        StepDayListPush result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
              .AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the two int values into a new message, which later builder edits cannot change.
       */
      @Override
      public StepDayListPush buildPartial() {
        StepDayListPush result = new StepDayListPush(this);
        result.index_ = index_;
        result.length_ = length_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof StepDayListPush) {
          return mergeFrom((StepDayListPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only non-zero counters from other, so merging a message whose length is 0 leaves
       * this builder's length untouched; the default instance returns early.
       */
      public Builder mergeFrom(StepDayListPush other) {
        if (other == StepDayListPush.getDefaultInstance()) return this;
        if (other.getIndex() != 0) {
          setIndex(other.getIndex());
        }
        if (other.getLength() != 0) {
          setLength(other.getLength());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the fields decoded before any parse failure, then rethrows the underlying
       * IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StepDayListPush parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StepDayListPush) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }



      public int index_ ;
      
      public int getIndex() {
        return index_;
      }
      
      /**
       * Stores any int; a negative value travels as a large unsigned varint and comes back as the
       * same negative int.
       */
      public Builder setIndex(int value) {
        
        index_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIndex() {
        
        index_ = 0;
        onChanged();
        return this;
      }

      public int length_ ;
      
      public int getLength() {
        return length_;
      }
      
      /**
       * Same unsigned handling as setIndex.
       */
      public Builder setLength(int value) {
        
        length_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLength() {
        
        length_ = 0;
        onChanged();
        return this;
      }
      /**
       * Drops the given set, so this builder never holds unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }



      // @@protoc_insertion_point(builder_scope:EP.StepDayListPush)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayListPush)
    public static final StepDayListPush DEFAULT_INSTANCE;
    static {
      // All-default shared instance, created once when the class is initialised.
      DEFAULT_INSTANCE = new StepDayListPush();
    }

    public static StepDayListPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Builds each message through the parsing constructor; AbstractParser supplies the parseFrom
     * variants around it.
     */
    public static final Parser<StepDayListPush>
        PARSER = new com.google.protobuf.AbstractParser<StepDayListPush>() {
      @Override
      public StepDayListPush parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StepDayListPush(input, extensionRegistry);
      }
    };

    public static Parser<StepDayListPush> parser() {
      return PARSER;
    }

    @Override
    public Parser<StepDayListPush> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayListPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


  }
  /**
   * Read-only view over the repeated list, shared by StepDayListPull and its Builder; the
   * OrBuilder forms let a caller read elements without building them.
   */
  public interface StepDayListPullOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayListPull)
      MessageOrBuilder {

    
    java.util.List<StepDayInfo> 
        getListList();
    
    /**
     * Index must be within 0 and getListCount() - 1, otherwise the list throws
     * IndexOutOfBoundsException.
     */
    StepDayInfo getList(int index);
    
    int getListCount();
    
    java.util.List<? extends StepDayInfoOrBuilder> 
        getListOrBuilderList();
    
    StepDayInfoOrBuilder getListOrBuilder(
        int index);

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
  
  /**
   * Immutable message holding a repeated StepDayInfo field; the parsed or built list is
   * unmodifiable, so the message cannot be changed through getListList.
   */
  public static final class StepDayListPull extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.StepDayListPull)
      StepDayListPullOrBuilder {
    
    public static final int LIST_FIELD_NUMBER = 1;
    /**
     * Field 1, one entry per occurrence on the wire, kept in arrival order.
     */
    public java.util.List<StepDayInfo> list_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayListPull.newBuilder() to construct.
    private StepDayListPull(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    public StepDayListPull() {
      // Starts with the shared immutable empty list, so a message with no elements allocates no
      // ArrayList.
      list_ = java.util.Collections.emptyList();
    }

    /**
     * Reports the empty shared set, so skipped tags stay invisible through this accessor.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses repeated occurrences of field 1 and appends each decoded StepDayInfo to the list in
     * the order it appears.
     */
    private StepDayListPull(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit 0x1 records whether list_ has been swapped for a new ArrayList during this parse, so
      // it is allocated once and frozen once.
      int mutable_bitField0_ = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, a length-delimited embedded message.
            case 10: {
              // The first element replaces the shared empty list with a fresh ArrayList; later
              // elements reuse it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new java.util.ArrayList<StepDayInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and parses exactly that many bytes with
              // StepDayInfo's parser, so a malformed element fails the whole message.
              list_.add(
                  input.readMessage(StepDayInfo.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message, whose list is frozen in the finally block, so the elements
        // read before the error can still be merged.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if one was allocated; otherwise list_ is still the immutable empty
        // list. Running in finally means a partial message attached to an exception is frozen as
        // well.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = java.util.Collections.unmodifiableList(list_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_EP_StepDayListPull_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayListPull_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              StepDayListPull.class, Builder.class);
      return table;
    }

    
    /**
     * Returns the unmodifiable list itself, so callers cannot add or remove elements.
     */
    public java.util.List<StepDayInfo> getListList() {
      return list_;
    }
    
    /**
     * Same list as getListList, typed as the read-only interface.
     */
    public java.util.List<? extends StepDayInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    
    /**
     * Returns 0 for a message with no elements, such as the default instance.
     */
    public int getListCount() {
      return list_.size();
    }
    
    public StepDayInfo getList(int index) {
      return list_.get(index);
    }
    
    public StepDayInfoOrBuilder getListOrBuilder(
        int index) {
      return list_.get(index);
    }

    /**
     * No required fields here, and StepDayInfo has none either, so the result settles on true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each element as its own field 1 entry in list order; an empty list writes nothing.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < list_.size(); i++) {
        output.writeMessage(1, list_.get(i));
      }
    }

    /**
     * computeMessageSize counts the tag, the length varint and the element's own size. For
     * example, an element whose only field is totalKcals 300 has size 3, so its entry costs 1 + 1
     * + 3 = 5 bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < list_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, list_.get(i));
      }
      memoizedSize = size;
      return size;
    }

    /**
     * List.equals compares element by element with StepDayInfo.equals, so the same elements in a
     * different order are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StepDayListPull)) {
        return super.equals(obj);
      }
      StepDayListPull other = (StepDayListPull) obj;

      boolean result = true;
      result = result && getListList()
          .equals(other.getListList());
      return result;
    }

    /**
     * Adds the list's hash only when it is non-empty; otherwise just the descriptor and
     * unknown-field hashes are mixed.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getListCount() > 0) {
        hash = (37 * hash) + LIST_FIELD_NUMBER;
        hash = (53 * hash) + getListList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StepDayListPull parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPull parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPull parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPull parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Surfaces stream failures as plain IOException through parseWithIOException.
     */
    public static StepDayListPull parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPull parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message; returns null when the stream has no more data.
     */
    public static StepDayListPull parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayListPull parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPull parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPull parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StepDayListPull prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance maps to an empty builder with no merge.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder for the repeated list, with two storage modes: a plain list_ with copy-on-write
     * ownership tracked in bitField0_, or a RepeatedFieldBuilderV3 in listBuilder_ once nested
     * builders are asked for. Every accessor checks which mode is active.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayListPull)
        StepDayListPullOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_EP_StepDayListPull_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayListPull_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                StepDayListPull.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayListPull.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Switches to field-builder mode at once when alwaysUseFieldBuilders is set; otherwise the
       * builder starts in plain-list mode.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      /**
       * In list mode it drops back to the shared empty list and clears the ownership bit instead
       * of clearing in place, because the current list may be shared with a built message.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (listBuilder_ == null) {
          list_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.clear();
        }
        return this;
      }




      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_EP_StepDayListPull_descriptor;
      }

      @Override
      public StepDayListPull getDefaultInstanceForType() {
        return StepDayListPull.getDefaultInstance();
      }


      /**
       * Returns the buildPartial result; the check cannot fail without required fields.
       */
      @Override
      public StepDayListPull build() {
        StepDayListPull result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
              .AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In list mode an owned ArrayList is wrapped as unmodifiable and the ownership bit cleared
       * before the result shares it, so the next builder edit copies the list and the built
       * message stays unchanged. In field-builder mode the field builder produces the immutable
       * list.
       */
      @Override
      public StepDayListPull buildPartial() {
        StepDayListPull result = new StepDayListPull(this);
        int from_bitField0_ = bitField0_;
        if (listBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            list_ = java.util.Collections.unmodifiableList(list_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.list_ = list_;
        } else {
          result.list_ = listBuilder_.build();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof StepDayListPull) {
          return mergeFrom((StepDayListPull)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's elements after the builder's existing ones. For example, a builder holding
       * [A] merged with [B, C] yields [A, B, C]. When the builder's list is empty it adopts
       * other's immutable list without copying.
       */
      public Builder mergeFrom(StepDayListPull other) {
        if (other == StepDayListPull.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            if (list_.isEmpty()) {
              // Shares other's list instead of copying it; clearing the ownership bit makes
              // ensureListIsMutable copy it before any later edit.
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // The current list may be shared or immutable, so it is copied into an owned
              // ArrayList before addAll.
              ensureListIsMutable();
              list_.addAll(other.list_);
            }
            onChanged();
          }
        } else {
          if (!other.list_.isEmpty()) {
            // An empty field builder is discarded and replaced by other's list in plain form,
            // avoiding wrapping each element in a nested builder; the field builder is recreated
            // at once only when alwaysUseFieldBuilders demands it.
            if (listBuilder_.isEmpty()) {
              listBuilder_.dispose();
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              // Adds other's elements to the field builder after the existing ones.
              listBuilder_.addAllMessages(other.list_);
            }
          }
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the elements parsed before any failure into this builder, then rethrows the
       * original IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StepDayListPull parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StepDayListPull) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }


      /**
       * Bit 0x1 means list_ is an ArrayList owned by this builder and safe to change in place;
       * when it is clear, list_ may be shared or immutable.
       */
      public int bitField0_;

      /**
       * Used only while listBuilder_ is null; getListFieldBuilder sets it to null when the list
       * moves into the field builder.
       */
      public java.util.List<StepDayInfo> list_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit after building, after a merge that adopted another list, or
       * after clearing copies the current elements into a new ArrayList and sets the ownership
       * bit; later edits change that copy directly.
       */
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new java.util.ArrayList<StepDayInfo>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until a nested-builder accessor is called; from then on every list read and write
       * goes through it.
       */
      public RepeatedFieldBuilderV3<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> listBuilder_;

      
      /**
       * Gives an unmodifiable view over the current list_ object, so the builder cannot be changed
       * through the returned list.
       */
      public java.util.List<StepDayInfo> getListList() {
        if (listBuilder_ == null) {
          return java.util.Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.getMessageList();
        }
      }
      
      /**
       * Counts elements from whichever storage mode is active.
       */
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.getCount();
        }
      }
      
      public StepDayInfo getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.getMessage(index);
        }
      }
      
      /**
       * Replaces the element at index, which must already exist; null is rejected in list mode
       * before the copy-on-write step.
       */
      public Builder setList(
          int index, StepDayInfo value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.set(index, value);
          onChanged();
        } else {
          listBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Builds the given element builder first, so later edits to that builder do not reach the
       * stored element.
       */
      public Builder setList(
          int index, StepDayInfo.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends after the last element; null is rejected with a NullPointerException in list mode.
       */
      public Builder addList(StepDayInfo value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later elements up by one; index may equal the current count,
       * which appends.
       */
      public Builder addList(
          int index, StepDayInfo value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(index, value);
          onChanged();
        } else {
          listBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      /**
       * Appends the element produced by builderForValue.build() at the time of the call.
       */
      public Builder addList(
          StepDayInfo.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addList(
          int index, StepDayInfo.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Makes the list owned first, then appends every value in iteration order through the
       * library's addAll helper.
       */
      public Builder addAllList(
          Iterable<? extends StepDayInfo> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, list_);
          onChanged();
        } else {
          listBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Replaces the list with the shared empty list rather than clearing it in place, because the
       * old list may still back a built message.
       */
      public Builder clearList() {
        if (listBuilder_ == null) {
          list_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          listBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the element at index and shifts later ones down; the list is copied first if this
       * builder does not own it.
       */
      public Builder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Forces field-builder mode; edits made through the returned builder show up in the element
       * at the next build.
       */
      public StepDayInfo.Builder getListBuilder(
          int index) {
        return getListFieldBuilder().getBuilder(index);
      }
      
      /**
       * Returns the stored message in list mode, or the live nested builder's view in
       * field-builder mode.
       */
      public StepDayInfoOrBuilder getListOrBuilder(
          int index) {
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.getMessageOrBuilder(index);
        }
      }
      
      /**
       * Returns a read-only list of elements or nested builders, depending on the active mode.
       */
      public java.util.List<? extends StepDayInfoOrBuilder>
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(list_);
        }
      }
      
      /**
       * Appends a new default StepDayInfo and returns its builder, switching to field-builder mode
       * if needed.
       */
      public StepDayInfo.Builder addListBuilder() {
        return getListFieldBuilder().addBuilder(
            StepDayInfo.getDefaultInstance());
      }
      
      /**
       * Inserts a default element at index and returns its builder.
       */
      public StepDayInfo.Builder addListBuilder(
          int index) {
        return getListFieldBuilder().addBuilder(
            index, StepDayInfo.getDefaultInstance());
      }
      
      /**
       * Forces field-builder mode and returns the nested builders in list order.
       */
      public java.util.List<StepDayInfo.Builder> 
           getListBuilderList() {
        return getListFieldBuilder().getBuilderList();
      }
      /**
       * Hands list_ and its ownership flag to a new field builder, together with the parent link
       * and the clean state, then sets list_ to null so the list has a single owner from then on.
       */
      private RepeatedFieldBuilderV3<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new RepeatedFieldBuilderV3<
              StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          list_ = null;
        }
        return listBuilder_;
      }
      /**
       * The given unknown-field set is not kept; the builder stays without unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }



      // @@protoc_insertion_point(builder_scope:EP.StepDayListPull)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayListPull)
    public static final StepDayListPull DEFAULT_INSTANCE;
    static {
      // Shared all-default instance whose list is the immutable empty list.
      DEFAULT_INSTANCE = new StepDayListPull();
    }

    public static StepDayListPull getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Produces messages through the parsing constructor; AbstractParser provides the parseFrom
     * family around it.
     */
    public static final Parser<StepDayListPull>
        PARSER = new com.google.protobuf.AbstractParser<StepDayListPull>() {
      @Override
      public StepDayListPull parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StepDayListPull(input, extensionRegistry);
      }
    };

    public static Parser<StepDayListPull> parser() {
      return PARSER;
    }

    @Override
    public Parser<StepDayListPull> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayListPull getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


  }
  /**
   * Read-only view over StepDayDetailPush and its Builder; hasInfo reports presence of the
   * embedded record, which getInfo alone cannot show.
   */
  public interface StepDayDetailPushOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPush)
      MessageOrBuilder {

    
    boolean hasInfo();
    
    /**
     * Never returns null: when the field is absent it returns StepDayInfo's default instance.
     */
    StepDayInfo getInfo();
    
    StepDayInfoOrBuilder getInfoOrBuilder();

    
    int getIndex();

    
    int getLength();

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
  
  /**
   * Immutable message combining an optional embedded StepDayInfo (field 1) with two uint32
   * counters (fields 2 and 3); unlike the scalar fields, the embedded record tracks presence.
   */
  public static final class StepDayDetailPush extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.StepDayDetailPush)
      StepDayDetailPushOrBuilder {
    
    public static final int INFO_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; a non-null StepDayInfo that holds only defaults still counts
     * as present.
     */
    public StepDayInfo info_;
    
    public static final int INDEX_FIELD_NUMBER = 2;
    public int index_;
    
    public static final int LENGTH_FIELD_NUMBER = 3;
    public int length_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayDetailPush.newBuilder() to construct.
    private StepDayDetailPush(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves info_ null, so a fresh or default message reports hasInfo() as false.
     */
    public StepDayDetailPush() {
      index_ = 0;
      length_ = 0;
    }

    /**
     * Returns the shared empty set, so skipped tags are not reported.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Parses the embedded record and the two counters; when field 1 appears more than once, the
     * occurrences are merged rather than replaced.
     */
    private StepDayDetailPush(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2. If info_ is already set, the new occurrence is merged into a
            // builder of the old one, so one occurrence carrying day and a later one carrying
            // totalKcals combine into a record with both.
            case 10: {
              StepDayInfo.Builder subBuilder = null;
              if (info_ != null) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(StepDayInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
              }

              break;
            }
            // Tag 16 is (2 << 3) | 0, the index varint.
            case 16: {

              index_ = input.readUInt32();
              break;
            }
            // Tag 24 is (3 << 3) | 0, the length varint.
            case 24: {

              length_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Passes the partly parsed message, with any embedded record read so far, to whoever
        // catches the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_EP_StepDayDetailPush_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayDetailPush_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              StepDayDetailPush.class, Builder.class);
      return table;
    }

    
    /**
     * Presence test on the reference; any non-null record counts, even one equal to the default.
     */
    public boolean hasInfo() {
      return info_ != null;
    }
    
    public StepDayInfo getInfo() {
      return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
    }
    
    /**
     * Returns the same object as getInfo, since a built message holds no nested builder.
     */
    public StepDayInfoOrBuilder getInfoOrBuilder() {
      return getInfo();
    }

    
    public int getIndex() {
      return index_;
    }

    
    public int getLength() {
      return length_;
    }

    /**
     * No required fields in this message or in the embedded record, so the result settles on true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the embedded record whenever it is present, even with all-default content. For
     * example, an empty StepDayInfo costs two bytes, tag 10 and length 0, while the counters are
     * written only when non-zero.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if (info_ != null) {
        output.writeMessage(1, getInfo());
      }
      if (index_ != 0) {
        output.writeUInt32(2, index_);
      }
      if (length_ != 0) {
        output.writeUInt32(3, length_);
      }
    }

    /**
     * Memoized sum matching writeTo; computeMessageSize includes the embedded record's own
     * memoized size plus its tag and length prefix.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (info_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getInfo());
      }
      if (index_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, index_);
      }
      if (length_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, length_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence first, so a message without info differs from one holding an empty info;
     * the records are compared only when both are present.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StepDayDetailPush)) {
        return super.equals(obj);
      }
      StepDayDetailPush other = (StepDayDetailPush) obj;

      boolean result = true;
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo()
            .equals(other.getInfo());
      }
      result = result && (getIndex()
          == other.getIndex());
      result = result && (getLength()
          == other.getLength());
      return result;
    }

    /**
     * Mixes in the record's hash only when it is present, matching the presence check in equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasInfo()) {
        hash = (37 * hash) + INFO_FIELD_NUMBER;
        hash = (53 * hash) + getInfo().hashCode();
      }
      hash = (37 * hash) + INDEX_FIELD_NUMBER;
      hash = (53 * hash) + getIndex();
      hash = (37 * hash) + LENGTH_FIELD_NUMBER;
      hash = (53 * hash) + getLength();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StepDayDetailPush parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPush parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPush parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPush parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream parsing reports I/O failures as plain IOException via parseWithIOException.
     */
    public static StepDayDetailPush parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one varint-length-prefixed message and returns null at end of stream.
     */
    public static StepDayDetailPush parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPush parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StepDayDetailPush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance maps straight to an empty builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder with two ways to hold the record: info_ as a finished message, or infoBuilder_ once
     * getInfoBuilder is called; at most one of them is in use at a time.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPush)
        StepDayDetailPushOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_EP_StepDayDetailPush_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayDetailPush_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                StepDayDetailPush.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPush.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The check has an empty body here, so infoBuilder_ is created only on demand through
       * getInfoBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Both branches leave info_ null; the second also drops the nested builder, so hasInfo()
       * reports false after clearing.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (infoBuilder_ == null) {
          info_ = null;
        } else {
          info_ = null;
          infoBuilder_ = null;
        }
        index_ = 0;

        length_ = 0;

        return this;
      }




      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_EP_StepDayDetailPush_descriptor;
      }

      @Override
      public StepDayDetailPush getDefaultInstanceForType() {
        return StepDayDetailPush.getDefaultInstance();
      }


      /**
       * Returns buildPartial's result; there are no required fields to check.
       */
      @Override
      public StepDayDetailPush build() {
        StepDayDetailPush result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
              .AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Takes the record either as stored or freshly built from the nested builder, so the result
       * holds an immutable StepDayInfo in both modes.
       */
      @Override
      public StepDayDetailPush buildPartial() {
        StepDayDetailPush result = new StepDayDetailPush(this);
        if (infoBuilder_ == null) {
          result.info_ = info_;
        } else {
          result.info_ = infoBuilder_.build();
        }
        result.index_ = index_;
        result.length_ = length_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof StepDayDetailPush) {
          return mergeFrom((StepDayDetailPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Uses mergeInfo for the embedded record so its fields are combined rather than replaced,
       * and copies counters only when other's value is non-zero.
       */
      public Builder mergeFrom(StepDayDetailPush other) {
        if (other == StepDayDetailPush.getDefaultInstance()) return this;
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        if (other.getIndex() != 0) {
          setIndex(other.getIndex());
        }
        if (other.getLength() != 0) {
          setLength(other.getLength());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Keeps whatever was parsed before a failure, then rethrows the underlying IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StepDayDetailPush parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StepDayDetailPush) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }



      /**
       * Present when non-null; getInfoFieldBuilder moves it into infoBuilder_ and sets it back to
       * null.
       */
      public StepDayInfo info_ = null;
      public SingleFieldBuilderV3<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> infoBuilder_;
      
      /**
       * True in either storage mode; after getInfoBuilder it is true even if no field of the
       * record has been set.
       */
      public boolean hasInfo() {
        return infoBuilder_ != null || info_ != null;
      }
      
      /**
       * Falls back to the default instance when nothing is stored, so the result is never null.
       */
      public StepDayInfo getInfo() {
        if (infoBuilder_ == null) {
          return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
        } else {
          return infoBuilder_.getMessage();
        }
      }
      
      /**
       * Replaces the record outright; null is rejected in message mode.
       */
      public Builder setInfo(StepDayInfo value) {
        if (infoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          info_ = value;
          onChanged();
        } else {
          infoBuilder_.setMessage(value);
        }

        return this;
      }
      
      /**
       * Builds the given builder at call time; later edits to that builder are not picked up.
       */
      public Builder setInfo(
          StepDayInfo.Builder builderForValue) {
        if (infoBuilder_ == null) {
          info_ = builderForValue.build();
          onChanged();
        } else {
          infoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      
      /**
       * Merges value into an existing record field by field using StepDayInfo's merge rules, or
       * stores value as-is when none exists. For example, an existing record with timeZone 8
       * merged with a value carrying totalKcals 120 ends with both.
       */
      public Builder mergeInfo(StepDayInfo value) {
        if (infoBuilder_ == null) {
          if (info_ != null) {
            info_ =
              StepDayInfo.newBuilder(info_).mergeFrom(value).buildPartial();
          } else {
            info_ = value;
          }
          onChanged();
        } else {
          infoBuilder_.mergeFrom(value);
        }

        return this;
      }
      
      /**
       * Removes the record in either mode, after which hasInfo() returns false.
       */
      public Builder clearInfo() {
        if (infoBuilder_ == null) {
          info_ = null;
          onChanged();
        } else {
          info_ = null;
          infoBuilder_ = null;
        }

        return this;
      }
      
      /**
       * Calls onChanged first because the caller is about to edit through the returned builder;
       * presence is set from this point on.
       */
      public StepDayInfo.Builder getInfoBuilder() {
        
        onChanged();
        return getInfoFieldBuilder().getBuilder();
      }
      
      /**
       * Returns a live view from the nested builder when one exists, otherwise the stored record
       * or the default instance.
       */
      public StepDayInfoOrBuilder getInfoOrBuilder() {
        if (infoBuilder_ != null) {
          return infoBuilder_.getMessageOrBuilder();
        } else {
          return info_ == null ?
              StepDayInfo.getDefaultInstance() : info_;
        }
      }
      
      /**
       * Creates the nested builder on first use from the current record (the default instance if
       * none), linked to this builder as parent, and then sets info_ to null so the record has one
       * owner.
       */
      private SingleFieldBuilderV3<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> 
          getInfoFieldBuilder() {
        if (infoBuilder_ == null) {
          infoBuilder_ = new SingleFieldBuilderV3<
              StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>(
                  getInfo(),
                  getParentForChildren(),
                  isClean());
          info_ = null;
        }
        return infoBuilder_;
      }

      public int index_ ;
      
      public int getIndex() {
        return index_;
      }
      
      /**
       * Stores any int; negatives go out as large unsigned varints and read back unchanged.
       */
      public Builder setIndex(int value) {
        
        index_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearIndex() {
        
        index_ = 0;
        onChanged();
        return this;
      }

      public int length_ ;
      
      public int getLength() {
        return length_;
      }
      
      public Builder setLength(int value) {
        
        length_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLength() {
        
        length_ = 0;
        onChanged();
        return this;
      }
      /**
       * Drops the given set; the builder holds no unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }



      // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPush)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayDetailPush)
    public static final StepDayDetailPush DEFAULT_INSTANCE;
    static {
      // Shared default instance with no record and both counters at 0.
      DEFAULT_INSTANCE = new StepDayDetailPush();
    }

    public static StepDayDetailPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Creates messages through the parsing constructor; AbstractParser wraps it with the parseFrom
     * variants.
     */
    public static final Parser<StepDayDetailPush>
        PARSER = new com.google.protobuf.AbstractParser<StepDayDetailPush>() {
      @Override
      public StepDayDetailPush parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StepDayDetailPush(input, extensionRegistry);
      }
    };

    public static Parser<StepDayDetailPush> parser() {
      return PARSER;
    }

    @Override
    public Parser<StepDayDetailPush> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayDetailPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


  }
  /**
   * Read-only view over StepDayDetailPull and its Builder: an opaque byte payload and an unsigned
   * range index.
   */
  public interface StepDayDetailPullOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPull)
      MessageOrBuilder {

    
    /**
     * Raw bytes with no text decoding or UTF-8 check.
     */
    com.google.protobuf.ByteString getList();

    
    int getRangeIndex();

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
  
  /**
   * Immutable message with a bytes field 1 and a uint32 field 2.
   */
  public static final class StepDayDetailPull extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:EP.StepDayDetailPull)
      StepDayDetailPullOrBuilder {
    
    public static final int LIST_FIELD_NUMBER = 1;
    /**
     * Holds an immutable ByteString; ByteString.EMPTY is the default, and writeTo leaves out an
     * empty value.
     */
    public com.google.protobuf.ByteString list_;
    
    public static final int RANGE_INDEX_FIELD_NUMBER = 2;
    public int rangeIndex_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayDetailPull.newBuilder() to construct.
    private StepDayDetailPull(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts with the empty byte string and a zero index, which parsing keeps for any absent
     * field.
     */
    public StepDayDetailPull() {
      list_ = com.google.protobuf.ByteString.EMPTY;
      rangeIndex_ = 0;
    }

    /**
     * Returns the shared empty set; skipped tags are not kept.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads the payload and the index; a repeated tag overwrites the earlier value.
     */
    private StepDayDetailPull(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2; readBytes takes the length-delimited payload as-is, with no
            // UTF-8 check, unlike StepDayInfo's day field.
            case 10: {

              list_ = input.readBytes();
              break;
            }
            // Tag 16 is (2 << 3) | 0, the range index varint.
            case 16: {

              rangeIndex_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands over the partly read message so a merging builder can keep the payload if it was
        // already read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_EP_StepDayDetailPull_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayDetailPull_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(
              StepDayDetailPull.class, Builder.class);
      return table;
    }

    
    public com.google.protobuf.ByteString getList() {
      return list_;
    }

    
    public int getRangeIndex() {
      return rangeIndex_;
    }

    /**
     * No required fields, so the result settles on true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * An empty payload and a zero index are both left out; a three-byte payload alone costs tag,
     * length and data, 1 + 1 + 3 = 5 bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if (!list_.isEmpty()) {
        output.writeBytes(1, list_);
      }
      if (rangeIndex_ != 0) {
        output.writeUInt32(2, rangeIndex_);
      }
    }

    /**
     * Memoized like the others; computeBytesSize counts tag, length varint and payload.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!list_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, list_);
      }
      if (rangeIndex_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, rangeIndex_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * ByteString.equals compares contents, so two distinct objects with the same bytes are equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof StepDayDetailPull)) {
        return super.equals(obj);
      }
      StepDayDetailPull other = (StepDayDetailPull) obj;

      boolean result = true;
      result = result && getList()
          .equals(other.getList());
      result = result && (getRangeIndex()
          == other.getRangeIndex());
      return result;
    }

    /**
     * Always mixes in the payload hash, even when it is empty.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + LIST_FIELD_NUMBER;
      hash = (53 * hash) + getList().hashCode();
      hash = (37 * hash) + RANGE_INDEX_FIELD_NUMBER;
      hash = (53 * hash) + getRangeIndex();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static StepDayDetailPull parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPull parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPull parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPull parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream failures surface as plain IOException via parseWithIOException.
     */
    public static StepDayDetailPull parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one varint-length-prefixed message; null at end of stream.
     */
    public static StepDayDetailPull parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPull parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(StepDayDetailPull prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance maps directly to an empty builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder for the payload and range index; each setter notifies a parent builder through
     * onChanged.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPull)
        StepDayDetailPullOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_EP_StepDayDetailPull_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = internal_static_EP_StepDayDetailPull_fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                StepDayDetailPull.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPull.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Empty body; this message has no nested message fields.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets the payload to the empty byte string and the index to 0 after the superclass reset.
       */
      @Override
      public Builder clear() {
        super.clear();
        list_ = com.google.protobuf.ByteString.EMPTY;

        rangeIndex_ = 0;

        return this;
      }




      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return internal_static_EP_StepDayDetailPull_descriptor;
      }

      @Override
      public StepDayDetailPull getDefaultInstanceForType() {
        return StepDayDetailPull.getDefaultInstance();
      }


      /**
       * Returns buildPartial's result; nothing is required.
       */
      @Override
      public StepDayDetailPull build() {
        StepDayDetailPull result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf
              .AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the ByteString reference and the int; a ByteString cannot be changed, so sharing it
       * with the result is enough.
       */
      @Override
      public StepDayDetailPull buildPartial() {
        StepDayDetailPull result = new StepDayDetailPull(this);
        result.list_ = list_;
        result.rangeIndex_ = rangeIndex_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof StepDayDetailPull) {
          return mergeFrom((StepDayDetailPull)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(StepDayDetailPull other) {
        if (other == StepDayDetailPull.getDefaultInstance()) return this;
        if (other.getList() != com.google.protobuf.ByteString.EMPTY) {
          setList(other.getList());
        }
        // Copies the range index only when other's value is non-zero, following proto3 merge
        // rules.
        if (other.getRangeIndex() != 0) {
          setRangeIndex(other.getRangeIndex());
        }
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed before a failure, then rethrows the original IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        StepDayDetailPull parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StepDayDetailPull) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }



      /**
       * Builder copy of the payload, starting at the empty byte string.
       */
      public com.google.protobuf.ByteString list_ = com.google.protobuf.ByteString.EMPTY;
      
      public com.google.protobuf.ByteString getList() {
        return list_;
      }
      
      /**
       * Rejects null; any bytes are accepted, with no encoding check.
       */
      public Builder setList(com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        list_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Resets to the default instance's payload, the empty byte string.
       */
      public Builder clearList() {
        
        list_ = getDefaultInstance().getList();
        onChanged();
        return this;
      }

      public int rangeIndex_ ;
      
      public int getRangeIndex() {
        return rangeIndex_;
      }
      
      /**
       * Stores any int; negatives travel as large unsigned varints and read back unchanged.
       */
      public Builder setRangeIndex(int value) {
        
        rangeIndex_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearRangeIndex() {
        
        rangeIndex_ = 0;
        onChanged();
        return this;
      }
      /**
       * The given set is not stored, so the builder never carries unknown fields.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return this;
      }



      // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPull)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayDetailPull)
    public static final StepDayDetailPull DEFAULT_INSTANCE;
    static {
      // Shared default instance with an empty payload and a zero index.
      DEFAULT_INSTANCE = new StepDayDetailPull();
    }

    public static StepDayDetailPull getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Produces messages through the parsing constructor; AbstractParser supplies the parseFrom
     * family.
     */
    public static final Parser<StepDayDetailPull>
        PARSER = new com.google.protobuf.AbstractParser<StepDayDetailPull>() {
      @Override
      public StepDayDetailPull parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StepDayDetailPull(input, extensionRegistry);
      }
    };

    public static Parser<StepDayDetailPull> parser() {
      return PARSER;
    }

    @Override
    public Parser<StepDayDetailPull> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayDetailPull getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }


  }

  /**
   * These static descriptor and accessor-table fields are assigned only in the static block below,
   * so every message class's getDescriptor and internalGetFieldAccessorTable depend on that block
   * having run.
   */
  public static final Descriptors.Descriptor
    internal_static_EP_StepDayInfo_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_StepDayInfo_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_StepDayListPush_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_StepDayListPush_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_StepDayListPull_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_StepDayListPull_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_StepDayDetailPush_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_StepDayDetailPush_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_StepDayDetailPull_descriptor;
  public static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_EP_StepDayDetailPull_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner stored during static initialisation.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned from inside the assigner callback while the file descriptor is being built.
   */
  public static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the schema, split into concatenated literals; the field numbers and
    // types it declares must agree with the wire tags and read methods used by the parsing
    // constructors above.
    String[] descriptorData = {
      "\n\rStepDay.proto\022\002EP\"p\n\013StepDayInfo\022\013\n\003da" +
      "y\030\001 \001(\t\022\021\n\ttime_zone\030\002 \001(\005\022\023\n\013total_kcal" +
      "s\030\003 \001(\r\022\023\n\013data_length\030\004 \001(\r\022\027\n\017day_tota" +
      "l_kcals\030\005 \001(\r\"0\n\017StepDayListPush\022\r\n\005inde" +
      "x\030\001 \001(\r\022\016\n\006length\030\002 \001(\r\"0\n\017StepDayListPu" +
      "ll\022\035\n\004list\030\001 \003(\0132\017.EP.StepDayInfo\"Q\n\021Ste" +
      "pDayDetailPush\022\035\n\004info\030\001 \001(\0132\017.EP.StepDa" +
      "yInfo\022\r\n\005index\030\002 \001(\r\022\016\n\006length\030\003 \001(\r\"6\n\021" +
      "StepDayDetailPull\022\014\n\004list\030\001 \001(\014\022\023\n\013range" +
      "_index\030\002 \001(\rB(\n\035com.zalvelio.protocbuf.e" +
      "ntityB\007StepDayb\006proto3"
    };
    // The callback receives the finished root descriptor and stores it; returning null means no
    // extension registry is needed for this schema.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
               Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with an empty dependency array, so the schema refers only to its
    // own message types.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are looked up by position, 0 through 4, in the order the serialized descriptor
    // declares them; each class's getDescriptor depends on the right index.
    internal_static_EP_StepDayInfo_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The camel-case names let the accessor table find getDay, setDay, clearDay and the rest by
    // reflection, so renaming an accessor needs the same change here, in field order.
    internal_static_EP_StepDayInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_StepDayInfo_descriptor,
        new String[] { "Day", "TimeZone", "TotalKcals", "DataLength", "DayTotalKcals", });
    // Position 1 in the descriptor, with the accessor names for the two counters.
    internal_static_EP_StepDayListPush_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    internal_static_EP_StepDayListPush_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_StepDayListPush_descriptor,
        new String[] { "Index", "Length", });
    // Position 2; the single name List matches the repeated-field accessors such as getListList
    // and addList.
    internal_static_EP_StepDayListPull_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    internal_static_EP_StepDayListPull_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_StepDayListPull_descriptor,
        new String[] { "List", });
    // Position 3; the Info name also picks up hasInfo for presence checks through reflection.
    internal_static_EP_StepDayDetailPush_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
    internal_static_EP_StepDayDetailPush_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_StepDayDetailPush_descriptor,
        new String[] { "Info", "Index", "Length", });
    // Position 4, covering the bytes payload and the range index accessors.
    internal_static_EP_StepDayDetailPull_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
    internal_static_EP_StepDayDetailPull_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_StepDayDetailPull_descriptor,
        new String[] { "List", "RangeIndex", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
