package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for lG holding five int fields and two nested messages. Scalars use 0 as "unset" and
 * nested messages use null, so merge skips those values rather than copying them.
 */
public final class InfoBuilder extends
        GeneratedMessageV3.Builder implements lC {
    private int first;
    private int second;
    private int third;
    private int fourth;
    private int fifth;
    private mi extra= null;
    private mc detail= null;

    @Override
	protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ml.D
                .ensureFieldAccessorsInitialized(lG.class,
                        InfoBuilder.class);
    }

    /**
     * Reading alwaysUseFieldBuilders has no effect here, because this builder keeps nested
     * messages as plain references and never creates field builders.
     */
    private InfoBuilder() {
        boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @SuppressWarnings("unused")
	private InfoBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        boolean bl = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Resets the state of this builder.
     */
    private InfoBuilder resetState() {
        // The superclass state is cleared first, and then every field is put back to its default
        // so that the builder matches a fresh one.
        super.clear_4();
        this.first = 0;
        this.second = 0;
        this.third = 0;
        this.fourth = 0;
        this.fifth = 0;
        this.extra=null;
        this.detail=null;

        return this;
    }

    @Override
	public final Descriptors.Descriptor getDescriptorForType() {
        return ml.C;
    }

    @Override
    public final lG build() {
        // isInitialized on the built message is still checked, so that build keeps the contract
        // that throws on an uninitialized message.
        lG result = buildPartialInternal();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }


    /**
     * Builds the message without checking for the initialization state of the message.
     */
    private lG buildPartialInternal() {
        // The extra byte argument only picks the package-private constructor that takes a builder.
        // Nested messages are shared by reference and are not copied.
        lG result = 
            new lG(this, (byte) 0);
        result.a = this.first;
        result.b = this.second;
        result.c = this.third;
        result.d = this.fourth;
        result.e = this.fifth;
        result.f = this.extra;
        result.g= this.detail;
        // Marks this builder as built, so that later changes notify the parent again.
        onBuilt();
        return result;
    }

    private InfoBuilder setFieldValue(Descriptors.FieldDescriptor field, Object value) {
        return (InfoBuilder) super.setField_2(field, value);
    }

    private InfoBuilder clearFieldValue(Descriptors.FieldDescriptor field) {
        return (InfoBuilder) super.clearField_2(field);
    }

    private InfoBuilder clearOneofValue(Descriptors.OneofDescriptor oneof) {
        return (InfoBuilder) super.clearOneof_3(oneof);
    }

    private InfoBuilder setRepeatedFieldValue(Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (InfoBuilder) super.setRepeatedField_2(field, index,
                value);
    }




    private InfoBuilder addRepeatedFieldValue(Descriptors.FieldDescriptor field,
            Object value) {
        return (InfoBuilder) super.addRepeatedField_2(field, value);
    }

    /**
     * A message of the same type takes the typed merge. Any other message falls back to
     * descriptor-based merging in the superclass.
     */
    private InfoBuilder mergeFromMessage(Message other) {
        if (other instanceof lG) {
            return mergeFrom((lG)other);
        }
        super.mergeFrom_5(other);
        return this;
    }

    public final InfoBuilder mergeFrom(lG other) {
        // Merging the default instance would change nothing, so it returns early without calling
        // onChanged.
        if (other == lG.f()) {
            return this;
        }
        // Scalars follow proto3 rules: a zero in other never overwrites a value already set here.
        // For example, merging a=0 into a=5 leaves 5.
        if (other.a != 0) {
           setFirst(other.a);
        }
        if (other.b != 0) {
           setSecond(other.b);
        }
        if (other.c != 0)
        {
        	setThird(other.c);
        }
        if(other.d !=0)
        {
        	setFourth(other.d);
        }
        if(other.e !=0)
        {
        	setFifth(other.e);
        }
        
        // When other has a nested message set, it is merged field by field into the existing one.
        // If none exists yet, other's instance is adopted as it is.
        if(other.a())
        {
        	mi otherExtra= other.b();
        	if(this.extra != null)
        	{
        		// buildPartial is used so that an incomplete nested message does not throw during
        		// the merge.
        		this.extra= mi.a(this.extra).a(otherExtra).buildPartial();
        	}
        	else 
        	{
        		this.extra = otherExtra;
        	}
        	onChanged();
        }
        
        if(other.c())
        {
        	mc otherDetail= other.d();
        	if(this.detail != null)
        	{
        		this.detail = mc.a(this.detail).a(otherDetail).buildPartial();
        	}
        	else 
        	{
        		this.detail= otherDetail;
        	}
        	onChanged();
        }
        // onChanged runs even when no field differed, so the parent is always notified after a
        // merge of a non-default message.
        onChanged();
        return this;
    }

    @Override
	public final boolean isInitialized() {
        // Always true, because every field is optional and nothing is required before build.
        return true;
    }

    /**
     * On a parse error, the partly read message is still merged in the finally block before the
     * exception propagates. Whatever was decoded before the failure therefore stays in this
     * builder.
     */
    private InfoBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    	lG parsedMessage = null;
        try {
            parsedMessage = lG.j.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (lG) e.getUnfinishedMessage();
            // The unwrapped cause is rethrown so that callers see the underlying IOException
            // rather than the protobuf wrapper.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

  
    public final InfoBuilder setFirst(int value) {
    	this.first=value;
    	onChanged();
        return this;
    }
    public final InfoBuilder setSecond(int value) {
    	this.second=value;
    	onChanged();
        return this;
    }
    public final InfoBuilder setThird(int value) {
    	this.third=value;
    	onChanged();
        return this;
    }

    public final InfoBuilder setFourth(int value) {
    	this.fourth=value;
    	onChanged();
        return this;
    }
    public final InfoBuilder setFifth(int value) {
    	this.fifth=value;
    	onChanged();
        return this;
    }

    /**
     * Null is rejected because null means "unset" internally. A null would silently act as a
     * clear.
     */
    public final InfoBuilder setExtra(mi value) {
    	if(value==null)
    		throw new NullPointerException();
    	this.extra=value;
    	onChanged();
        return this;
    }

    public final InfoBuilder setDetail(mc value) {
    	if(value==null)
    		throw new NullPointerException();
    	this.detail=value;
    	onChanged();
        return this;
    }



    /**
     * Unknown fields are dropped rather than kept, so they do not survive a round trip through
     * this builder.
     */
    @Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(
			final UnknownFieldSet unknownFields) {
        return this;
    }
    @Override
	public final GeneratedMessageV3.Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
        return this;
    }







	@Override
	public final GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor field,
			Object value) {
		return addRepeatedFieldValue(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return setRepeatedFieldValue(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor field) {
		return clearFieldValue(field);
	}

	@Override
	public final GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
		return setFieldValue(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clear_4() {
		return resetState();
	}


	@Override
	public final GeneratedMessageV3.Builder clone() {
		return (InfoBuilder) super.clone();
	}

	@Override
	public final AbstractMessage.Builder mergeFrom_4(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}


	@Override
	public final AbstractMessage.Builder mergeFrom_5(Message other) {
		return mergeFromMessage(other);
	}


	@Override
	public final AbstractMessage.Builder clear_2() {
		return resetState();

	}







	@Override
	public final AbstractMessage.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}







	@Override
	public final Message.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return addRepeatedFieldValue(field, value);
	}

	@Override
	public final Message.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return setRepeatedFieldValue(field, index, value);
	}

	@Override
	public final Message.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}

	@Override
	public final Message.Builder clearField(Descriptors.FieldDescriptor field) {
		return clearFieldValue(field);
	}

	@Override
	public final Message.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return setFieldValue(field, value);
	}

	@Override
	public final Message.Builder mergeFrom_2(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	@Override
	public final Message.Builder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	@Override
	public final Message.Builder clear_3() {
		return resetState();

	}

	@Override
	public final MessageLite build_2() {
		return build();
	}


	@Override
	public final MessageLite.Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	@Override
	public final Message buildPartial() {
		return buildPartialInternal();
	}

	@Override
	public final MessageLite buildPartial_2() {
		return buildPartialInternal();
	}

	
	@Override
	public final MessageLite.Builder clear() {
		return resetState();
	}






	@Override
	public final MessageLite getDefaultInstanceForType_2() {
		return lG.f();
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return lG.f();
	}

	@Override
	public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * The byte parameter only separates this package-visible constructor from the private one.
	 */
	InfoBuilder(byte unused) {
		this();
	}

	InfoBuilder(GeneratedMessageV3.BuilderParent parent, byte unused) {
		this(parent);
	}

}
