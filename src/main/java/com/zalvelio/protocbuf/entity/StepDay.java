package com.zalvelio.protocbuf.entity;

import b.g.c.e0;
import b.g.c.f0;
import b.g.c.h0;
import b.g.c.k;
import b.g.c.m0;
import b.g.c.o;
import b.g.c.p0;
import b.g.c.q;
import b.g.c.r0;
import b.g.c.u;
import b.g.c.w;
import b.g.c.y0;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class StepDay {

  public static void registerAllExtensions(
      o registry) {
    registerAllExtensions(
        (q) registry);
  }
  public static void registerAllExtensions(
      q registry) {
  }
  public interface StepDayInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayInfo)
      h0 {

    
    String getDay();
    
    b.g.c.g
        getDayBytes();

    
    int getTimeZone();

    
    int getTotalKcals();

    
    int getDataLength();

    
    int getDayTotalKcals();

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
  
  public static final class StepDayInfo extends
      u implements
      // @@protoc_insertion_point(message_implements:EP.StepDayInfo)
      StepDayInfoOrBuilder {
    
    public static final int DAY_FIELD_NUMBER = 1;
    public volatile Object day_;
    
    public static final int TIME_ZONE_FIELD_NUMBER = 2;
    public int timeZone_;
    
    public static final int TOTAL_KCALS_FIELD_NUMBER = 3;
    public int totalKcals_;
    
    public static final int DATA_LENGTH_FIELD_NUMBER = 4;
    public int dataLength_;
    
    public static final int DAY_TOTAL_KCALS_FIELD_NUMBER = 5;
    public int dayTotalKcals_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayInfo.newBuilder() to construct.
    private StepDayInfo(u.b_2<?> builder) {
      super(builder);
    }
    public StepDayInfo() {
      day_ = "";
      timeZone_ = 0;
      totalKcals_ = 0;
      dataLength_ = 0;
      dayTotalKcals_ = 0;
    }

    @Override
    public final y0
    getUnknownFields() {
      return y0.b_4;
    }
    private StepDayInfo(
        b.g.c.h input,
        q extensionRegistry)
        throws w {
      this();
      try {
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

              day_ = s;
              break;
            }
            case 16: {

              timeZone_ = input.s();
              break;
            }
            case 24: {

              totalKcals_ = input.F();
              break;
            }
            case 32: {

              dataLength_ = input.F();
              break;
            }
            case 40: {

              dayTotalKcals_ = input.F();
              break;
            }
          }
        }
      } catch (w e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new w(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final k.b_2
        getDescriptor() {
      return internal_static_EP_StepDayInfo_descriptor;
    }

    @Override
    public u.f_2
        internalGetFieldAccessorTable() {
      u.f_2 table = internal_static_EP_StepDayInfo_fieldAccessorTable;
      table.c(
              StepDayInfo.class, Builder.class);
      return table;
    }

    
    public String getDay() {
      Object ref = day_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        b.g.c.g bs = 
            (b.g.c.g) ref;
        String s = bs.toStringUtf8();
        day_ = s;
        return s;
      }
    }
    
    public b.g.c.g
        getDayBytes() {
      Object ref = day_;
      if (ref instanceof String) {
        b.g.c.g bytes =
            b.g.c.g.copyFromUtf8(
                (String) ref);
        day_ = bytes;
        return bytes;
      } else {
        return (b.g.c.g) ref;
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
      if (!getDayBytes().isEmpty()) {
        u.writeString(output, 1, day_);
      }
      if (timeZone_ != 0) {
        output.U(2, timeZone_);
      }
      if (totalKcals_ != 0) {
        output.d0(3, totalKcals_);
      }
      if (dataLength_ != 0) {
        output.d0(4, dataLength_);
      }
      if (dayTotalKcals_ != 0) {
        output.d0(5, dayTotalKcals_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getDayBytes().isEmpty()) {
        size += u.computeStringSize(1, day_);
      }
      if (timeZone_ != 0) {
        size += b.g.c.i
          .q(2, timeZone_);
      }
      if (totalKcals_ != 0) {
        size += b.g.c.i
          .C(3, totalKcals_);
      }
      if (dataLength_ != 0) {
        size += b.g.c.i
          .C(4, dataLength_);
      }
      if (dayTotalKcals_ != 0) {
        size += b.g.c.i
          .C(5, dayTotalKcals_);
      }
      memoizedSize = size;
      return size;
    }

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

    public static StepDayInfo parseFrom(
        b.g.c.g data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayInfo parseFrom(
        b.g.c.g data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayInfo parseFrom(byte[] data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayInfo parseFrom(
        byte[] data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayInfo parseFrom(InputStream input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayInfo parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayInfo parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayInfo parseFrom(
        b.g.c.h input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayInfo parseFrom(
        b.g.c.h input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public f0.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }
    public static Builder newBuilder(StepDayInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder_2() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public f0.a_2 toBuilder() {
      return toBuilder_2();
    }

    @Override
    public Builder newBuilderForType(
        u.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        u.b_2<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayInfo)
        StepDayInfoOrBuilder {
      public static final k.b_2
          getDescriptor() {
        return internal_static_EP_StepDayInfo_descriptor;
      }

      @Override
      public u.f_2
          internalGetFieldAccessorTable() {
        u.f_2 table = internal_static_EP_StepDayInfo_fieldAccessorTable;
        table.c(
                StepDayInfo.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          u.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (u
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear_4();
        day_ = "";

        timeZone_ = 0;

        totalKcals_ = 0;

        dataLength_ = 0;

        dayTotalKcals_ = 0;

        return this;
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
      public k.b_2
          getDescriptorForType() {
        return internal_static_EP_StepDayInfo_descriptor;
      }

      @Override
      public StepDayInfo getDefaultInstanceForType() {
        return StepDayInfo.getDefaultInstance();
      }

      @Override
      public f0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StepDayInfo build() {
        StepDayInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw b.g
              .c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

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
      public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override
      public f0.a_2 clone_3() {
        return clone_2();
      }
      @Override
      public e0.a_2 clone_4() {
        return clone_2();
      }
      @Override
      public Object clone() {
        return clone_2();
      }
      @Override
      public Builder setField(
          k.g field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public u.b_2 setField_2(
          k.g field,
          Object value) {
        return setField(field, value);
      }
      @Override
      public Builder clearField(
          k.g field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public u.b_2 clearField_2(
          k.g field) {
        return clearField(field);
      }
      @Override
      public Builder clearOneof(
          k.k_2 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public e0.a_2 clearOneof_2(
          k.k_2 oneof) {
        return clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          k.g field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public u.b_2 setRepeatedField_2(
          k.g field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          k.g field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public u.b_2 addRepeatedField_2(
          k.g field,
          Object value) {
        return addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e0 other) {
        if (other instanceof StepDayInfo) {
          return mergeFrom((StepDayInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(StepDayInfo other) {
        if (other == StepDayInfo.getDefaultInstance()) return this;
        if (!other.getDay().isEmpty()) {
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
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom_2(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        StepDayInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (StepDayInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f0.a_2 mergeFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public e0.a_2 mergeFrom_15(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      public Object day_ = "";
      
      public String getDay() {
        Object ref = day_;
        if (!(ref instanceof String)) {
          b.g.c.g bs =
              (b.g.c.g) ref;
          String s = bs.toStringUtf8();
          day_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public b.g.c.g
          getDayBytes() {
        Object ref = day_;
        if (ref instanceof String) {
          b.g.c.g bytes =
              b.g.c.g.copyFromUtf8(
                  (String) ref);
          day_ = bytes;
          return bytes;
        } else {
          return (b.g.c.g) ref;
        }
      }
      
      public Builder setDay(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        day_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearDay() {
        
        day_ = getDefaultInstance().getDay();
        onChanged();
        return this;
      }
      
      public Builder setDayBytes(
          b.g.c.g value) {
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
      @Override
      public final Builder setUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public e0.a_2 mergeUnknownFields_2(
          final y0 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:EP.StepDayInfo)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayInfo)
    public static final StepDayInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StepDayInfo();
    }

    public static StepDayInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final m0<StepDayInfo>
        PARSER = new b.g.c.c_2<StepDayInfo>() {
      @Override
      public StepDayInfo parsePartialFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws w {
        return new StepDayInfo(input, extensionRegistry);
      }
    };

    public static m0<StepDayInfo> parser() {
      return PARSER;
    }

    @Override
    public m0<StepDayInfo> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public f0 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }
  public interface StepDayListPushOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayListPush)
      h0 {

    
    int getIndex();

    
    int getLength();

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
  
  public static final class StepDayListPush extends
      u implements
      // @@protoc_insertion_point(message_implements:EP.StepDayListPush)
      StepDayListPushOrBuilder {
    
    public static final int INDEX_FIELD_NUMBER = 1;
    public int index_;
    
    public static final int LENGTH_FIELD_NUMBER = 2;
    public int length_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayListPush.newBuilder() to construct.
    private StepDayListPush(u.b_2<?> builder) {
      super(builder);
    }
    public StepDayListPush() {
      index_ = 0;
      length_ = 0;
    }

    @Override
    public final y0
    getUnknownFields() {
      return y0.b_4;
    }
    private StepDayListPush(
        b.g.c.h input,
        q extensionRegistry)
        throws w {
      this();
      try {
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

              index_ = input.F();
              break;
            }
            case 16: {

              length_ = input.F();
              break;
            }
          }
        }
      } catch (w e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new w(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final k.b_2
        getDescriptor() {
      return internal_static_EP_StepDayListPush_descriptor;
    }

    @Override
    public u.f_2
        internalGetFieldAccessorTable() {
      u.f_2 table = internal_static_EP_StepDayListPush_fieldAccessorTable;
      table.c(
              StepDayListPush.class, Builder.class);
      return table;
    }

    
    public int getIndex() {
      return index_;
    }

    
    public int getLength() {
      return length_;
    }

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
      if (index_ != 0) {
        output.d0(1, index_);
      }
      if (length_ != 0) {
        output.d0(2, length_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (index_ != 0) {
        size += b.g.c.i
          .C(1, index_);
      }
      if (length_ != 0) {
        size += b.g.c.i
          .C(2, length_);
      }
      memoizedSize = size;
      return size;
    }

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
        b.g.c.g data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPush parseFrom(
        b.g.c.g data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPush parseFrom(byte[] data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPush parseFrom(
        byte[] data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPush parseFrom(InputStream input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPush parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPush parseDelimitedFrom(InputStream input)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayListPush parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPush parseFrom(
        b.g.c.h input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPush parseFrom(
        b.g.c.h input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public f0.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }
    public static Builder newBuilder(StepDayListPush prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder_2() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public f0.a_2 toBuilder() {
      return toBuilder_2();
    }

    @Override
    public Builder newBuilderForType(
        u.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        u.b_2<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayListPush)
        StepDayListPushOrBuilder {
      public static final k.b_2
          getDescriptor() {
        return internal_static_EP_StepDayListPush_descriptor;
      }

      @Override
      public u.f_2
          internalGetFieldAccessorTable() {
        u.f_2 table = internal_static_EP_StepDayListPush_fieldAccessorTable;
        table.c(
                StepDayListPush.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayListPush.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          u.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (u
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear_4();
        index_ = 0;

        length_ = 0;

        return this;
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
      public k.b_2
          getDescriptorForType() {
        return internal_static_EP_StepDayListPush_descriptor;
      }

      @Override
      public StepDayListPush getDefaultInstanceForType() {
        return StepDayListPush.getDefaultInstance();
      }

      @Override
      public f0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StepDayListPush build() {
        StepDayListPush result = buildPartial();
        if (!result.isInitialized()) {
          throw b.g
              .c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StepDayListPush buildPartial() {
        StepDayListPush result = new StepDayListPush(this);
        result.index_ = index_;
        result.length_ = length_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override
      public f0.a_2 clone_3() {
        return clone_2();
      }
      @Override
      public e0.a_2 clone_4() {
        return clone_2();
      }
      @Override
      public Object clone() {
        return clone_2();
      }
      @Override
      public Builder setField(
          k.g field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public u.b_2 setField_2(
          k.g field,
          Object value) {
        return setField(field, value);
      }
      @Override
      public Builder clearField(
          k.g field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public u.b_2 clearField_2(
          k.g field) {
        return clearField(field);
      }
      @Override
      public Builder clearOneof(
          k.k_2 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public e0.a_2 clearOneof_2(
          k.k_2 oneof) {
        return clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          k.g field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public u.b_2 setRepeatedField_2(
          k.g field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          k.g field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public u.b_2 addRepeatedField_2(
          k.g field,
          Object value) {
        return addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e0 other) {
        if (other instanceof StepDayListPush) {
          return mergeFrom((StepDayListPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      @Override
      public Builder mergeFrom_2(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        StepDayListPush parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (StepDayListPush) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f0.a_2 mergeFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public e0.a_2 mergeFrom_15(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      public int index_ ;
      
      public int getIndex() {
        return index_;
      }
      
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
      @Override
      public final Builder setUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public e0.a_2 mergeUnknownFields_2(
          final y0 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:EP.StepDayListPush)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayListPush)
    public static final StepDayListPush DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StepDayListPush();
    }

    public static StepDayListPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final m0<StepDayListPush>
        PARSER = new b.g.c.c_2<StepDayListPush>() {
      @Override
      public StepDayListPush parsePartialFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws w {
        return new StepDayListPush(input, extensionRegistry);
      }
    };

    public static m0<StepDayListPush> parser() {
      return PARSER;
    }

    @Override
    public m0<StepDayListPush> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayListPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public f0 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }
  public interface StepDayListPullOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayListPull)
      h0 {

    
    java.util.List<StepDayInfo> 
        getListList();
    
    StepDayInfo getList(int index);
    
    int getListCount();
    
    java.util.List<? extends StepDayInfoOrBuilder> 
        getListOrBuilderList();
    
    StepDayInfoOrBuilder getListOrBuilder(
        int index);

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
  
  public static final class StepDayListPull extends
      u implements
      // @@protoc_insertion_point(message_implements:EP.StepDayListPull)
      StepDayListPullOrBuilder {
    
    public static final int LIST_FIELD_NUMBER = 1;
    public java.util.List<StepDayInfo> list_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayListPull.newBuilder() to construct.
    private StepDayListPull(u.b_2<?> builder) {
      super(builder);
    }
    public StepDayListPull() {
      list_ = java.util.Collections.emptyList();
    }

    @Override
    public final y0
    getUnknownFields() {
      return y0.b_4;
    }
    private StepDayListPull(
        b.g.c.h input,
        q extensionRegistry)
        throws w {
      this();
      int mutable_bitField0_ = 0;
      try {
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                list_ = new java.util.ArrayList<StepDayInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              list_.add(
                  input.u(StepDayInfo.parser(), extensionRegistry));
              break;
            }
          }
        }
      } catch (w e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new w(
            e).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = java.util.Collections.unmodifiableList(list_);
        }
        makeExtensionsImmutable();
      }
    }
    public static final k.b_2
        getDescriptor() {
      return internal_static_EP_StepDayListPull_descriptor;
    }

    @Override
    public u.f_2
        internalGetFieldAccessorTable() {
      u.f_2 table = internal_static_EP_StepDayListPull_fieldAccessorTable;
      table.c(
              StepDayListPull.class, Builder.class);
      return table;
    }

    
    public java.util.List<StepDayInfo> getListList() {
      return list_;
    }
    
    public java.util.List<? extends StepDayInfoOrBuilder> 
        getListOrBuilderList() {
      return list_;
    }
    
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
      for (int i = 0; i < list_.size(); i++) {
        output.W(1, list_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < list_.size(); i++) {
        size += b.g.c.i
          .v(1, list_.get(i));
      }
      memoizedSize = size;
      return size;
    }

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
        b.g.c.g data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPull parseFrom(
        b.g.c.g data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPull parseFrom(byte[] data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayListPull parseFrom(
        byte[] data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayListPull parseFrom(InputStream input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPull parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPull parseDelimitedFrom(InputStream input)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayListPull parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayListPull parseFrom(
        b.g.c.h input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayListPull parseFrom(
        b.g.c.h input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public f0.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }
    public static Builder newBuilder(StepDayListPull prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder_2() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public f0.a_2 toBuilder() {
      return toBuilder_2();
    }

    @Override
    public Builder newBuilderForType(
        u.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        u.b_2<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayListPull)
        StepDayListPullOrBuilder {
      public static final k.b_2
          getDescriptor() {
        return internal_static_EP_StepDayListPull_descriptor;
      }

      @Override
      public u.f_2
          internalGetFieldAccessorTable() {
        u.f_2 table = internal_static_EP_StepDayListPull_fieldAccessorTable;
        table.c(
                StepDayListPull.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayListPull.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          u.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (u
                .alwaysUseFieldBuilders) {
          getListFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear_4();
        if (listBuilder_ == null) {
          list_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          listBuilder_.h();
        }
        return this;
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
      public k.b_2
          getDescriptorForType() {
        return internal_static_EP_StepDayListPull_descriptor;
      }

      @Override
      public StepDayListPull getDefaultInstanceForType() {
        return StepDayListPull.getDefaultInstance();
      }

      @Override
      public f0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StepDayListPull build() {
        StepDayListPull result = buildPartial();
        if (!result.isInitialized()) {
          throw b.g
              .c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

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
          result.list_ = listBuilder_.g();
        }
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override
      public f0.a_2 clone_3() {
        return clone_2();
      }
      @Override
      public e0.a_2 clone_4() {
        return clone_2();
      }
      @Override
      public Object clone() {
        return clone_2();
      }
      @Override
      public Builder setField(
          k.g field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public u.b_2 setField_2(
          k.g field,
          Object value) {
        return setField(field, value);
      }
      @Override
      public Builder clearField(
          k.g field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public u.b_2 clearField_2(
          k.g field) {
        return clearField(field);
      }
      @Override
      public Builder clearOneof(
          k.k_2 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public e0.a_2 clearOneof_2(
          k.k_2 oneof) {
        return clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          k.g field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public u.b_2 setRepeatedField_2(
          k.g field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          k.g field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public u.b_2 addRepeatedField_2(
          k.g field,
          Object value) {
        return addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e0 other) {
        if (other instanceof StepDayListPull) {
          return mergeFrom((StepDayListPull)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(StepDayListPull other) {
        if (other == StepDayListPull.getDefaultInstance()) return this;
        if (listBuilder_ == null) {
          if (!other.list_.isEmpty()) {
            if (list_.isEmpty()) {
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureListIsMutable();
              list_.addAll(other.list_);
            }
            onChanged();
          }
        } else {
          if (!other.list_.isEmpty()) {
            if (listBuilder_.s()) {
              listBuilder_.a = null;
              listBuilder_ = null;
              list_ = other.list_;
              bitField0_ = (bitField0_ & ~0x00000001);
              listBuilder_ =
                u.alwaysUseFieldBuilders ?
                   getListFieldBuilder() : null;
            } else {
              listBuilder_.b(other.list_);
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

      @Override
      public Builder mergeFrom_2(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        StepDayListPull parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (StepDayListPull) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f0.a_2 mergeFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public e0.a_2 mergeFrom_15(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }
      public int bitField0_;

      public java.util.List<StepDayInfo> list_ =
        java.util.Collections.emptyList();
      private void ensureListIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          list_ = new java.util.ArrayList<StepDayInfo>(list_);
          bitField0_ |= 0x00000001;
         }
      }

      public p0<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> listBuilder_;

      
      public java.util.List<StepDayInfo> getListList() {
        if (listBuilder_ == null) {
          return java.util.Collections.unmodifiableList(list_);
        } else {
          return listBuilder_.o();
        }
      }
      
      public int getListCount() {
        if (listBuilder_ == null) {
          return list_.size();
        } else {
          return listBuilder_.m();
        }
      }
      
      public StepDayInfo getList(int index) {
        if (listBuilder_ == null) {
          return list_.get(index);
        } else {
          return listBuilder_.n(index, false);
        }
      }
      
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
          listBuilder_.v(index, value);
        }
        return this;
      }
      
      public Builder setList(
          int index, StepDayInfo.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.set(index, builderForValue.build());
          onChanged();
        } else {
          listBuilder_.v(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addList(StepDayInfo value) {
        if (listBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureListIsMutable();
          list_.add(value);
          onChanged();
        } else {
          listBuilder_.f(value);
        }
        return this;
      }
      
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
          listBuilder_.e(index, value);
        }
        return this;
      }
      
      public Builder addList(
          StepDayInfo.Builder builderForValue) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.add(builderForValue.build());
          onChanged();
        } else {
          listBuilder_.f(builderForValue.build());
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
          listBuilder_.e(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllList(
          Iterable<? extends StepDayInfo> values) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          b.g.c.b_2.a_2.addAll(
              values, list_);
          onChanged();
        } else {
          listBuilder_.b(values);
        }
        return this;
      }
      
      public Builder removeList(int index) {
        if (listBuilder_ == null) {
          ensureListIsMutable();
          list_.remove(index);
          onChanged();
        } else {
          listBuilder_.u(index);
        }
        return this;
      }
      
      public StepDayInfo.Builder getListBuilder(
          int index) {
        return getListFieldBuilder().k(index);
      }
      
      public StepDayInfoOrBuilder getListOrBuilder(
          int index) {
        if (listBuilder_ == null) {
          return list_.get(index);  } else {
          return listBuilder_.p(index);
        }
      }
      
      public java.util.List<? extends StepDayInfoOrBuilder>
           getListOrBuilderList() {
        if (listBuilder_ != null) {
          return listBuilder_.q();
        } else {
          return java.util.Collections.unmodifiableList(list_);
        }
      }
      
      public StepDayInfo.Builder addListBuilder() {
        return getListFieldBuilder().d(
            StepDayInfo.getDefaultInstance());
      }
      
      public StepDayInfo.Builder addListBuilder(
          int index) {
        return getListFieldBuilder().c(
            index, StepDayInfo.getDefaultInstance());
      }
      
      public java.util.List<StepDayInfo.Builder> 
           getListBuilderList() {
        return getListFieldBuilder().l();
      }
      private p0<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>
          getListFieldBuilder() {
        if (listBuilder_ == null) {
          listBuilder_ = new p0<
              StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder>(
                  list_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          list_ = null;
        }
        return listBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public e0.a_2 mergeUnknownFields_2(
          final y0 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:EP.StepDayListPull)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayListPull)
    public static final StepDayListPull DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StepDayListPull();
    }

    public static StepDayListPull getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final m0<StepDayListPull>
        PARSER = new b.g.c.c_2<StepDayListPull>() {
      @Override
      public StepDayListPull parsePartialFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws w {
        return new StepDayListPull(input, extensionRegistry);
      }
    };

    public static m0<StepDayListPull> parser() {
      return PARSER;
    }

    @Override
    public m0<StepDayListPull> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayListPull getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public f0 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }
  public interface StepDayDetailPushOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPush)
      h0 {

    
    boolean hasInfo();
    
    StepDayInfo getInfo();
    
    StepDayInfoOrBuilder getInfoOrBuilder();

    
    int getIndex();

    
    int getLength();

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
  
  public static final class StepDayDetailPush extends
      u implements
      // @@protoc_insertion_point(message_implements:EP.StepDayDetailPush)
      StepDayDetailPushOrBuilder {
    
    public static final int INFO_FIELD_NUMBER = 1;
    public StepDayInfo info_;
    
    public static final int INDEX_FIELD_NUMBER = 2;
    public int index_;
    
    public static final int LENGTH_FIELD_NUMBER = 3;
    public int length_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayDetailPush.newBuilder() to construct.
    private StepDayDetailPush(u.b_2<?> builder) {
      super(builder);
    }
    public StepDayDetailPush() {
      index_ = 0;
      length_ = 0;
    }

    @Override
    public final y0
    getUnknownFields() {
      return y0.b_4;
    }
    private StepDayDetailPush(
        b.g.c.h input,
        q extensionRegistry)
        throws w {
      this();
      try {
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
              StepDayInfo.Builder subBuilder = null;
              if (info_ != null) {
                subBuilder = info_.toBuilder_2();
              }
              info_ = input.u(StepDayInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(info_);
                info_ = subBuilder.buildPartial();
              }

              break;
            }
            case 16: {

              index_ = input.F();
              break;
            }
            case 24: {

              length_ = input.F();
              break;
            }
          }
        }
      } catch (w e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new w(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final k.b_2
        getDescriptor() {
      return internal_static_EP_StepDayDetailPush_descriptor;
    }

    @Override
    public u.f_2
        internalGetFieldAccessorTable() {
      u.f_2 table = internal_static_EP_StepDayDetailPush_fieldAccessorTable;
      table.c(
              StepDayDetailPush.class, Builder.class);
      return table;
    }

    
    public boolean hasInfo() {
      return info_ != null;
    }
    
    public StepDayInfo getInfo() {
      return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
    }
    
    public StepDayInfoOrBuilder getInfoOrBuilder() {
      return getInfo();
    }

    
    public int getIndex() {
      return index_;
    }

    
    public int getLength() {
      return length_;
    }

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
      if (info_ != null) {
        output.W(1, getInfo());
      }
      if (index_ != 0) {
        output.d0(2, index_);
      }
      if (length_ != 0) {
        output.d0(3, length_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (info_ != null) {
        size += b.g.c.i
          .v(1, getInfo());
      }
      if (index_ != 0) {
        size += b.g.c.i
          .C(2, index_);
      }
      if (length_ != 0) {
        size += b.g.c.i
          .C(3, length_);
      }
      memoizedSize = size;
      return size;
    }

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
        b.g.c.g data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPush parseFrom(
        b.g.c.g data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPush parseFrom(byte[] data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPush parseFrom(
        byte[] data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPush parseFrom(InputStream input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPush parseDelimitedFrom(InputStream input)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPush parseFrom(
        b.g.c.h input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPush parseFrom(
        b.g.c.h input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public f0.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }
    public static Builder newBuilder(StepDayDetailPush prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder_2() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public f0.a_2 toBuilder() {
      return toBuilder_2();
    }

    @Override
    public Builder newBuilderForType(
        u.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        u.b_2<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPush)
        StepDayDetailPushOrBuilder {
      public static final k.b_2
          getDescriptor() {
        return internal_static_EP_StepDayDetailPush_descriptor;
      }

      @Override
      public u.f_2
          internalGetFieldAccessorTable() {
        u.f_2 table = internal_static_EP_StepDayDetailPush_fieldAccessorTable;
        table.c(
                StepDayDetailPush.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPush.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          u.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (u
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear_4();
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
      public k.b_2
          getDescriptorForType() {
        return internal_static_EP_StepDayDetailPush_descriptor;
      }

      @Override
      public StepDayDetailPush getDefaultInstanceForType() {
        return StepDayDetailPush.getDefaultInstance();
      }

      @Override
      public f0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StepDayDetailPush build() {
        StepDayDetailPush result = buildPartial();
        if (!result.isInitialized()) {
          throw b.g
              .c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StepDayDetailPush buildPartial() {
        StepDayDetailPush result = new StepDayDetailPush(this);
        if (infoBuilder_ == null) {
          result.info_ = info_;
        } else {
          result.info_ = infoBuilder_.b();
        }
        result.index_ = index_;
        result.length_ = length_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override
      public f0.a_2 clone_3() {
        return clone_2();
      }
      @Override
      public e0.a_2 clone_4() {
        return clone_2();
      }
      @Override
      public Object clone() {
        return clone_2();
      }
      @Override
      public Builder setField(
          k.g field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public u.b_2 setField_2(
          k.g field,
          Object value) {
        return setField(field, value);
      }
      @Override
      public Builder clearField(
          k.g field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public u.b_2 clearField_2(
          k.g field) {
        return clearField(field);
      }
      @Override
      public Builder clearOneof(
          k.k_2 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public e0.a_2 clearOneof_2(
          k.k_2 oneof) {
        return clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          k.g field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public u.b_2 setRepeatedField_2(
          k.g field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          k.g field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public u.b_2 addRepeatedField_2(
          k.g field,
          Object value) {
        return addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e0 other) {
        if (other instanceof StepDayDetailPush) {
          return mergeFrom((StepDayDetailPush)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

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

      @Override
      public Builder mergeFrom_2(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        StepDayDetailPush parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (StepDayDetailPush) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f0.a_2 mergeFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public e0.a_2 mergeFrom_15(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      public StepDayInfo info_ = null;
      public r0<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> infoBuilder_;
      
      public boolean hasInfo() {
        return infoBuilder_ != null || info_ != null;
      }
      
      public StepDayInfo getInfo() {
        if (infoBuilder_ == null) {
          return info_ == null ? StepDayInfo.getDefaultInstance() : info_;
        } else {
          return infoBuilder_.e();
        }
      }
      
      public Builder setInfo(StepDayInfo value) {
        if (infoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          info_ = value;
          onChanged();
        } else {
          infoBuilder_.i(value);
        }

        return this;
      }
      
      public Builder setInfo(
          StepDayInfo.Builder builderForValue) {
        if (infoBuilder_ == null) {
          info_ = builderForValue.build();
          onChanged();
        } else {
          infoBuilder_.i(builderForValue.build());
        }

        return this;
      }
      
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
          infoBuilder_.g(value);
        }

        return this;
      }
      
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
      
      public StepDayInfo.Builder getInfoBuilder() {
        
        onChanged();
        return getInfoFieldBuilder().d();
      }
      
      public StepDayInfoOrBuilder getInfoOrBuilder() {
        if (infoBuilder_ != null) {
          return infoBuilder_.f();
        } else {
          return info_ == null ?
              StepDayInfo.getDefaultInstance() : info_;
        }
      }
      
      private r0<
          StepDayInfo, StepDayInfo.Builder, StepDayInfoOrBuilder> 
          getInfoFieldBuilder() {
        if (infoBuilder_ == null) {
          infoBuilder_ = new r0<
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
      @Override
      public final Builder setUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public e0.a_2 mergeUnknownFields_2(
          final y0 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPush)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayDetailPush)
    public static final StepDayDetailPush DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StepDayDetailPush();
    }

    public static StepDayDetailPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final m0<StepDayDetailPush>
        PARSER = new b.g.c.c_2<StepDayDetailPush>() {
      @Override
      public StepDayDetailPush parsePartialFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws w {
        return new StepDayDetailPush(input, extensionRegistry);
      }
    };

    public static m0<StepDayDetailPush> parser() {
      return PARSER;
    }

    @Override
    public m0<StepDayDetailPush> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayDetailPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public f0 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }
  public interface StepDayDetailPullOrBuilder extends
      // @@protoc_insertion_point(interface_extends:EP.StepDayDetailPull)
      h0 {

    
    b.g.c.g getList();

    
    int getRangeIndex();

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
  
  public static final class StepDayDetailPull extends
      u implements
      // @@protoc_insertion_point(message_implements:EP.StepDayDetailPull)
      StepDayDetailPullOrBuilder {
    
    public static final int LIST_FIELD_NUMBER = 1;
    public b.g.c.g list_;
    
    public static final int RANGE_INDEX_FIELD_NUMBER = 2;
    public int rangeIndex_;

    public static final long serialVersionUID = 0L;

    public byte memoizedIsInitialized = -1;

    // Use StepDayDetailPull.newBuilder() to construct.
    private StepDayDetailPull(u.b_2<?> builder) {
      super(builder);
    }
    public StepDayDetailPull() {
      list_ = b.g.c.g.EMPTY;
      rangeIndex_ = 0;
    }

    @Override
    public final y0
    getUnknownFields() {
      return y0.b_4;
    }
    private StepDayDetailPull(
        b.g.c.h input,
        q extensionRegistry)
        throws w {
      this();
      try {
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

              list_ = input.l();
              break;
            }
            case 16: {

              rangeIndex_ = input.F();
              break;
            }
          }
        }
      } catch (w e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new w(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    public static final k.b_2
        getDescriptor() {
      return internal_static_EP_StepDayDetailPull_descriptor;
    }

    @Override
    public u.f_2
        internalGetFieldAccessorTable() {
      u.f_2 table = internal_static_EP_StepDayDetailPull_fieldAccessorTable;
      table.c(
              StepDayDetailPull.class, Builder.class);
      return table;
    }

    
    public b.g.c.g getList() {
      return list_;
    }

    
    public int getRangeIndex() {
      return rangeIndex_;
    }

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
      if (!list_.isEmpty()) {
        output.M(1, list_);
      }
      if (rangeIndex_ != 0) {
        output.d0(2, rangeIndex_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!list_.isEmpty()) {
        size += b.g.c.i
          .g(1, list_);
      }
      if (rangeIndex_ != 0) {
        size += b.g.c.i
          .C(2, rangeIndex_);
      }
      memoizedSize = size;
      return size;
    }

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
        b.g.c.g data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPull parseFrom(
        b.g.c.g data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPull parseFrom(byte[] data)
        throws w {
      return PARSER.parseFrom(data);
    }
    public static StepDayDetailPull parseFrom(
        byte[] data,
        q extensionRegistry)
        throws w {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StepDayDetailPull parseFrom(InputStream input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPull parseDelimitedFrom(InputStream input)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseDelimitedFrom(
        InputStream input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static StepDayDetailPull parseFrom(
        b.g.c.h input)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input);
    }
    public static StepDayDetailPull parseFrom(
        b.g.c.h input,
        q extensionRegistry)
        throws IOException {
      return u
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public f0.a_2 newBuilderForType_2() { return newBuilderForType(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder_2();
    }
    public static Builder newBuilder(StepDayDetailPull prototype) {
      return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder_2() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    @Override
    public f0.a_2 toBuilder() {
      return toBuilder_2();
    }

    @Override
    public Builder newBuilderForType(
        u.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        u.b_2<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:EP.StepDayDetailPull)
        StepDayDetailPullOrBuilder {
      public static final k.b_2
          getDescriptor() {
        return internal_static_EP_StepDayDetailPull_descriptor;
      }

      @Override
      public u.f_2
          internalGetFieldAccessorTable() {
        u.f_2 table = internal_static_EP_StepDayDetailPull_fieldAccessorTable;
        table.c(
                StepDayDetailPull.class, Builder.class);
        return table;
      }

      // Construct using com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPull.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          u.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (u
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear_4();
        list_ = b.g.c.g.EMPTY;

        rangeIndex_ = 0;

        return this;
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
      public k.b_2
          getDescriptorForType() {
        return internal_static_EP_StepDayDetailPull_descriptor;
      }

      @Override
      public StepDayDetailPull getDefaultInstanceForType() {
        return StepDayDetailPull.getDefaultInstance();
      }

      @Override
      public f0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public StepDayDetailPull build() {
        StepDayDetailPull result = buildPartial();
        if (!result.isInitialized()) {
          throw b.g
              .c.a_2.a_3
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StepDayDetailPull buildPartial() {
        StepDayDetailPull result = new StepDayDetailPull(this);
        result.list_ = list_;
        result.rangeIndex_ = rangeIndex_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone_2() {
        return (Builder) super.clone_2();
      }
      @Override
      public f0.a_2 clone_3() {
        return clone_2();
      }
      @Override
      public e0.a_2 clone_4() {
        return clone_2();
      }
      @Override
      public Object clone() {
        return clone_2();
      }
      @Override
      public Builder setField(
          k.g field,
          Object value) {
        return (Builder) super.setField_2(field, value);
      }
      @Override
      public u.b_2 setField_2(
          k.g field,
          Object value) {
        return setField(field, value);
      }
      @Override
      public Builder clearField(
          k.g field) {
        return (Builder) super.clearField_2(field);
      }
      @Override
      public u.b_2 clearField_2(
          k.g field) {
        return clearField(field);
      }
      @Override
      public Builder clearOneof(
          k.k_2 oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public e0.a_2 clearOneof_2(
          k.k_2 oneof) {
        return clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          k.g field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public u.b_2 setRepeatedField_2(
          k.g field,
          int index, Object value) {
        return setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          k.g field,
          Object value) {
        return (Builder) super.addRepeatedField_2(field, value);
      }
      @Override
      public u.b_2 addRepeatedField_2(
          k.g field,
          Object value) {
        return addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(e0 other) {
        if (other instanceof StepDayDetailPull) {
          return mergeFrom((StepDayDetailPull)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(StepDayDetailPull other) {
        if (other == StepDayDetailPull.getDefaultInstance()) return this;
        if (other.getList() != b.g.c.g.EMPTY) {
          setList(other.getList());
        }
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

      @Override
      public Builder mergeFrom_2(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        StepDayDetailPull parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (w e) {
          parsedMessage = (StepDayDetailPull) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public f0.a_2 mergeFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      @Override
      public e0.a_2 mergeFrom_15(
          b.g.c.h input,
          q extensionRegistry)
          throws IOException {
        return mergeFrom_2(input, extensionRegistry);
      }

      public b.g.c.g list_ = b.g.c.g.EMPTY;
      
      public b.g.c.g getList() {
        return list_;
      }
      
      public Builder setList(b.g.c.g value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        list_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearList() {
        
        list_ = getDefaultInstance().getList();
        onChanged();
        return this;
      }

      public int rangeIndex_ ;
      
      public int getRangeIndex() {
        return rangeIndex_;
      }
      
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
      @Override
      public final Builder setUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final y0 unknownFields) {
        return this;
      }

      @Override
      public e0.a_2 mergeUnknownFields_2(
          final y0 unknownFields) {
        return mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:EP.StepDayDetailPull)
    }

    // @@protoc_insertion_point(class_scope:EP.StepDayDetailPull)
    public static final StepDayDetailPull DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new StepDayDetailPull();
    }

    public static StepDayDetailPull getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final m0<StepDayDetailPull>
        PARSER = new b.g.c.c_2<StepDayDetailPull>() {
      @Override
      public StepDayDetailPull parsePartialFrom(
          b.g.c.h input,
          q extensionRegistry)
          throws w {
        return new StepDayDetailPull(input, extensionRegistry);
      }
    };

    public static m0<StepDayDetailPull> parser() {
      return PARSER;
    }

    @Override
    public m0<StepDayDetailPull> getParserForType() {
      return PARSER;
    }

    @Override
    public StepDayDetailPull getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public f0 getDefaultInstanceForType_2() {
      return getDefaultInstanceForType();
    }

  }

  public static final k.b_2
    internal_static_EP_StepDayInfo_descriptor;
  public static final 
    u.f_2 internal_static_EP_StepDayInfo_fieldAccessorTable;
  public static final k.b_2
    internal_static_EP_StepDayListPush_descriptor;
  public static final 
    u.f_2 internal_static_EP_StepDayListPush_fieldAccessorTable;
  public static final k.b_2
    internal_static_EP_StepDayListPull_descriptor;
  public static final 
    u.f_2 internal_static_EP_StepDayListPull_fieldAccessorTable;
  public static final k.b_2
    internal_static_EP_StepDayDetailPush_descriptor;
  public static final 
    u.f_2 internal_static_EP_StepDayDetailPush_fieldAccessorTable;
  public static final k.b_2
    internal_static_EP_StepDayDetailPull_descriptor;
  public static final 
    u.f_2 internal_static_EP_StepDayDetailPull_fieldAccessorTable;

  public static k.h
      getDescriptor() {
    return descriptor;
  }
  public static  k.h
      descriptor;
  static {
    String[] descriptorData = {"",
      ""
    };
    k.h.a_2 assigner =
        new k.h.a_2() {
          @Override
          public o assignDescriptors(
               k.h root) {
            descriptor = root;
            return null;
          }
        };
    k.h
      .n(descriptorData,
        new k.h[] {
        }, assigner);
    internal_static_EP_StepDayInfo_descriptor =
      (k.b_2) getDescriptor().k().get(0);
    internal_static_EP_StepDayInfo_fieldAccessorTable = new
      u.f_2(
        internal_static_EP_StepDayInfo_descriptor,
        new String[] { "Day", "TimeZone", "TotalKcals", "DataLength", "DayTotalKcals", });
    internal_static_EP_StepDayListPush_descriptor =
      (k.b_2) getDescriptor().k().get(1);
    internal_static_EP_StepDayListPush_fieldAccessorTable = new
      u.f_2(
        internal_static_EP_StepDayListPush_descriptor,
        new String[] { "Index", "Length", });
    internal_static_EP_StepDayListPull_descriptor =
      (k.b_2) getDescriptor().k().get(2);
    internal_static_EP_StepDayListPull_fieldAccessorTable = new
      u.f_2(
        internal_static_EP_StepDayListPull_descriptor,
        new String[] { "List", });
    internal_static_EP_StepDayDetailPush_descriptor =
      (k.b_2) getDescriptor().k().get(3);
    internal_static_EP_StepDayDetailPush_fieldAccessorTable = new
      u.f_2(
        internal_static_EP_StepDayDetailPush_descriptor,
        new String[] { "Info", "Index", "Length", });
    internal_static_EP_StepDayDetailPull_descriptor =
      (k.b_2) getDescriptor().k().get(4);
    internal_static_EP_StepDayDetailPull_fieldAccessorTable = new
      u.f_2(
        internal_static_EP_StepDayDetailPull_descriptor,
        new String[] { "List", "RangeIndex", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
