package com.dradanex.netty.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExchangeData {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n6im_java_server/src/main/resources/proto/exchange.proto\"O\n\bExchange\u0012\r\n\u0005msgId\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007msgType\u0018\u0002 \u0001(\t\u0012\u0012\n\nmsgContent\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007version\u0018\u0004 \u0001(\u0005B*\n\u001acom.meixian.netty.protobufB\fExchangeDatab\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Exchange_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Exchange_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ExchangeData.internal_static_Exchange_descriptor, new String[]{"MsgId", "MsgType", "MsgContent", "Version"});

    private ExchangeData() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        ExchangeData.registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Exchange extends GeneratedMessageV3 implements ExchangeData.ExchangeOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int MSGID_FIELD_NUMBER = 1;
        private volatile Object msgId_;
        public static final int MSGTYPE_FIELD_NUMBER = 2;
        private volatile Object msgType_;
        public static final int MSGCONTENT_FIELD_NUMBER = 3;
        private volatile Object msgContent_;
        public static final int VERSION_FIELD_NUMBER = 4;
        private int version_;
        private byte memoizedIsInitialized;
        private static final ExchangeData.Exchange DEFAULT_INSTANCE = new ExchangeData.Exchange();
        private static final Parser<ExchangeData.Exchange> PARSER = new AbstractParser<ExchangeData.Exchange>() {
            @Override
            public ExchangeData.Exchange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ExchangeData.Exchange(input, extensionRegistry);
            }
        };

        private Exchange(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Exchange() {
            this.memoizedIsInitialized = -1;
            this.msgId_ = "";
            this.msgType_ = "";
            this.msgContent_ = "";
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new ExchangeData.Exchange();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Exchange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                String s = input.readStringRequireUtf8();
                                this.msgId_ = s;
                                break;
                            case 18:
                                s = input.readStringRequireUtf8();
                                this.msgType_ = s;
                                break;
                            case 26:
                                s = input.readStringRequireUtf8();
                                this.msgContent_ = s;
                                break;
                            case 32:
                                this.version_ = input.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ExchangeData.internal_static_Exchange_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ExchangeData.internal_static_Exchange_fieldAccessorTable.ensureFieldAccessorsInitialized(ExchangeData.Exchange.class, ExchangeData.Exchange.Builder.class);
        }

        public String getMsgId() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.msgId_ = s;
                return s;
            }
        }

        public ByteString getMsgIdBytes() {
            Object ref = this.msgId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msgId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getMsgType() {
            Object ref = this.msgType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.msgType_ = s;
                return s;
            }
        }

        public ByteString getMsgTypeBytes() {
            Object ref = this.msgType_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msgType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getMsgContent() {
            Object ref = this.msgContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.msgContent_ = s;
                return s;
            }
        }

        public ByteString getMsgContentBytes() {
            Object ref = this.msgContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msgContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getVersion() {
            return this.version_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getMsgIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.msgId_);
            }

            if (!this.getMsgTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.msgType_);
            }

            if (!this.getMsgContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.msgContent_);
            }

            if (this.version_ != 0) {
                output.writeInt32(4, this.version_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getMsgIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.msgId_);
                }

                if (!this.getMsgTypeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.msgType_);
                }

                if (!this.getMsgContentBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.msgContent_);
                }

                if (this.version_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.version_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ExchangeData.Exchange)) {
                return super.equals(obj);
            } else {
                ExchangeData.Exchange other = (ExchangeData.Exchange) obj;
                return this.getMsgId().equals(other.getMsgId()) && this.getMsgType().equals(other.getMsgType()) && this.getMsgContent().equals(other.getMsgContent()) && this.getVersion() == other.getVersion() && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getMsgId().hashCode();
                hash = 53 * (37 * hash + 2) + this.getMsgType().hashCode();
                hash = 53 * (37 * hash + 3) + this.getMsgContent().hashCode();
                hash = 53 * (37 * hash + 4) + this.getVersion();
                hash = 29 * hash + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
        }

        public static ExchangeData.Exchange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExchangeData.Exchange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExchangeData.Exchange parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExchangeData.Exchange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExchangeData.Exchange parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExchangeData.Exchange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExchangeData.Exchange parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExchangeData.Exchange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExchangeData.Exchange parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExchangeData.Exchange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExchangeData.Exchange parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExchangeData.Exchange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public ExchangeData.Exchange.Builder newBuilderForType() {
            return newBuilder();
        }

        public static ExchangeData.Exchange.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ExchangeData.Exchange.Builder newBuilder(ExchangeData.Exchange prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public ExchangeData.Exchange.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new ExchangeData.Exchange.Builder() : new ExchangeData.Exchange.Builder().mergeFrom(this);
        }

        protected ExchangeData.Exchange.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            ExchangeData.Exchange.Builder builder = new ExchangeData.Exchange.Builder(parent);
            return builder;
        }

        public static ExchangeData.Exchange getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExchangeData.Exchange> parser() {
            return PARSER;
        }

        public Parser<ExchangeData.Exchange> getParserForType() {
            return PARSER;
        }

        public ExchangeData.Exchange getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<ExchangeData.Exchange.Builder> implements ExchangeData.ExchangeOrBuilder {
            private Object msgId_;
            private Object msgType_;
            private Object msgContent_;
            private int version_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ExchangeData.internal_static_Exchange_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ExchangeData.internal_static_Exchange_fieldAccessorTable.ensureFieldAccessorsInitialized(ExchangeData.Exchange.class, ExchangeData.Exchange.Builder.class);
            }

            private Builder() {
                this.msgId_ = "";
                this.msgType_ = "";
                this.msgContent_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.msgId_ = "";
                this.msgType_ = "";
                this.msgContent_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = ExchangeData.Exchange.alwaysUseFieldBuilders;
            }

            public ExchangeData.Exchange.Builder clear() {
                super.clear();
                this.msgId_ = "";
                this.msgType_ = "";
                this.msgContent_ = "";
                this.version_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ExchangeData.internal_static_Exchange_descriptor;
            }

            public ExchangeData.Exchange getDefaultInstanceForType() {
                return ExchangeData.Exchange.getDefaultInstance();
            }

            public ExchangeData.Exchange build() {
                ExchangeData.Exchange result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public ExchangeData.Exchange buildPartial() {
                ExchangeData.Exchange result = new ExchangeData.Exchange(this);
                result.msgId_ = this.msgId_;
                result.msgType_ = this.msgType_;
                result.msgContent_ = this.msgContent_;
                result.version_ = this.version_;
                this.onBuilt();
                return result;
            }

            public ExchangeData.Exchange.Builder clone() {
                return super.clone();
            }

            public ExchangeData.Exchange.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public ExchangeData.Exchange.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public ExchangeData.Exchange.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public ExchangeData.Exchange.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public ExchangeData.Exchange.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public ExchangeData.Exchange.Builder mergeFrom(Message other) {
                if (other instanceof ExchangeData.Exchange) {
                    return this.mergeFrom((ExchangeData.Exchange) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ExchangeData.Exchange.Builder mergeFrom(ExchangeData.Exchange other) {
                if (other == ExchangeData.Exchange.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getMsgId().isEmpty()) {
                        this.msgId_ = other.msgId_;
                        this.onChanged();
                    }

                    if (!other.getMsgType().isEmpty()) {
                        this.msgType_ = other.msgType_;
                        this.onChanged();
                    }

                    if (!other.getMsgContent().isEmpty()) {
                        this.msgContent_ = other.msgContent_;
                        this.onChanged();
                    }

                    if (other.getVersion() != 0) {
                        this.setVersion(other.getVersion());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public ExchangeData.Exchange.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ExchangeData.Exchange parsedMessage = null;

                try {
                    parsedMessage = ExchangeData.Exchange.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExchangeData.Exchange) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getMsgId() {
                Object ref = this.msgId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgIdBytes() {
                Object ref = this.msgId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.msgId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ExchangeData.Exchange.Builder setMsgId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.msgId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ExchangeData.Exchange.Builder clearMsgId() {
                this.msgId_ = ExchangeData.Exchange.getDefaultInstance().getMsgId();
                this.onChanged();
                return this;
            }

            public ExchangeData.Exchange.Builder setMsgIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ExchangeData.Exchange.checkByteStringIsUtf8(value);
                    this.msgId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getMsgType() {
                Object ref = this.msgType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.msgType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgTypeBytes() {
                Object ref = this.msgType_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.msgType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ExchangeData.Exchange.Builder setMsgType(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.msgType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ExchangeData.Exchange.Builder clearMsgType() {
                this.msgType_ = ExchangeData.Exchange.getDefaultInstance().getMsgType();
                this.onChanged();
                return this;
            }

            public ExchangeData.Exchange.Builder setMsgTypeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ExchangeData.Exchange.checkByteStringIsUtf8(value);
                    this.msgType_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getMsgContent() {
                Object ref = this.msgContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.msgContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMsgContentBytes() {
                Object ref = this.msgContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.msgContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public ExchangeData.Exchange.Builder setMsgContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.msgContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public ExchangeData.Exchange.Builder clearMsgContent() {
                this.msgContent_ = ExchangeData.Exchange.getDefaultInstance().getMsgContent();
                this.onChanged();
                return this;
            }

            public ExchangeData.Exchange.Builder setMsgContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ExchangeData.Exchange.checkByteStringIsUtf8(value);
                    this.msgContent_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getVersion() {
                return this.version_;
            }

            public ExchangeData.Exchange.Builder setVersion(int value) {
                this.version_ = value;
                this.onChanged();
                return this;
            }

            public ExchangeData.Exchange.Builder clearVersion() {
                this.version_ = 0;
                this.onChanged();
                return this;
            }

            public final ExchangeData.Exchange.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final ExchangeData.Exchange.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ExchangeOrBuilder extends MessageOrBuilder {
        String getMsgId();

        ByteString getMsgIdBytes();

        String getMsgType();

        ByteString getMsgTypeBytes();

        String getMsgContent();

        ByteString getMsgContentBytes();

        int getVersion();
    }
}
