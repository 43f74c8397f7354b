/*
 * Describes one client-side gRPC method and the async stub that calls it. The method descriptor is
 * built once and shared, newStub wraps a Channel, and each sendMessage call opens a new stream on
 * that channel using the stub's current call options.
 */
package app.proto.message;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

/**
 * The long link's gRPC service of src/main/proto/rtm.proto: sendMessage opens one bidirectional
 * stream of Envelope2 frames.
 */
public final class SendMessageMethods {

    /**
     * Joined with the method name into the full name
     * "app.proto.message.SendMessageMethods/sendMessage", which is the name the call is routed by.
     */
    public static final String SERVICE_NAME = "app.proto.message.SendMessageMethods";

    /**
     * Both directions use an Envelope2 marshaller made from its default instance, which serializes
     * outgoing frames and parses incoming bytes into Envelope2.
     */
    private static final MethodDescriptor<Envelope2, Envelope2> SEND_MESSAGE =
            MethodDescriptor.<Envelope2, Envelope2>newBuilder()
                    .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "sendMessage"))
                    .setRequestMarshaller(ProtoUtils.marshaller(Envelope2.getDefaultInstance()))
                    .setResponseMarshaller(ProtoUtils.marshaller(Envelope2.getDefaultInstance()))
                    .build();

    private SendMessageMethods() {
    }

    /** The stream's method, for a server that serves this service. */
    public static MethodDescriptor<Envelope2, Envelope2> getSendMessageMethod() {
        return SEND_MESSAGE;
    }

    public static SendMessageMethodsStub newStub(Channel channel) {
        return new SendMessageMethodsStub(channel, CallOptions.DEFAULT);
    }

    public static final class SendMessageMethodsStub extends AbstractAsyncStub<SendMessageMethodsStub> {

        private SendMessageMethodsStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Called by the stub's with... methods, which return a copy bound to changed call options
         * instead of altering this stub.
         */
        @Override
        protected SendMessageMethodsStub build(Channel channel, CallOptions callOptions) {
            return new SendMessageMethodsStub(channel, callOptions);
        }

        /** Opens the stream: frames go out through the returned observer, replies come to responses. */
        public StreamObserver<Envelope2> sendMessage(StreamObserver<Envelope2> responses) {
            // The call starts at once, and each invocation opens its own stream, independent of
            // any earlier one.
            return ClientCalls.asyncBidiStreamingCall(getChannel().newCall(SEND_MESSAGE, getCallOptions()), responses);
        }
    }
}
