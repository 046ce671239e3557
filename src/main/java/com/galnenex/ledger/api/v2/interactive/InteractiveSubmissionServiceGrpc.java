/*
 * Defines the six unary calls of InteractiveSubmissionService for gRPC clients and servers. Each
 * call has a lazily built MethodDescriptor that fixes its full name and the protobuf marshallers
 * for its request and response. Clients get a callback, blocking or ListenableFuture stub from the
 * static factories, and every stub method opens a call on its channel with the matching
 * descriptor. Servers implement AsyncService, and bindService maps each descriptor to a
 * MethodHandlers entry whose integer id selects the service method. All descriptors, and the
 * service descriptor that lists them, are static state created once under the class lock and then
 * shared.
 */
package com.galnenex.ledger.api.v2.interactive;

/**
 * Holds only static descriptors, stub factories, the server binding and nested types; the private
 * constructor below means no instance of it is ever made.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class InteractiveSubmissionServiceGrpc {

  /**
   * Private, so the class cannot be instantiated from outside, and nothing inside it creates an
   * instance either.
   */
  private InteractiveSubmissionServiceGrpc() {}

  /**
   * Used to build every full method name, for example
   * "com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionService/PrepareSubmission". Clients
   * and servers route on that exact string, so changing it breaks calls between peers that
   * disagree.
   */
  public static final java.lang.String SERVICE_NAME = "com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> getPrepareSubmissionMethod;

  /**
   * Returns the descriptor for PrepareSubmission, building it on the first call and returning that
   * same instance afterwards. The annotation states the same full name, message types and UNARY
   * kind as the builder below, so a change to one must be made to the other.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PrepareSubmission",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> getPrepareSubmissionMethod() {
    // The static field is read into this local so the null check and the return use a single read
    // of the volatile field; the local has the same name as the field, so the
    // InteractiveSubmissionServiceGrpc prefix is what reaches the field.
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> getPrepareSubmissionMethod;
    // Fast path: once the descriptor has been published, callers return it here without taking the
    // lock.
    if ((getPrepareSubmissionMethod = InteractiveSubmissionServiceGrpc.getPrepareSubmissionMethod) == null) {
      // Every descriptor getter and getServiceDescriptor lock the same class object, so only one
      // of them builds at a time; getServiceDescriptor calls this getter while already holding the
      // lock, which works because Java monitors are reentrant.
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor while
        // this one waited; without the second check two threads could each publish a different
        // instance.
        if ((getPrepareSubmissionMethod = InteractiveSubmissionServiceGrpc.getPrepareSubmissionMethod) == null) {
          // Writes the field and the local in one statement, and the volatile write happens only
          // after build() returns, so no thread sees a partly built descriptor. The marshallers
          // use the default message instances to parse and serialize, local tracing sampling is
          // turned on, and the schema supplier gets the simple method name so getMethodDescriptor
          // can look the method up later.
          InteractiveSubmissionServiceGrpc.getPrepareSubmissionMethod = getPrepareSubmissionMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "PrepareSubmission"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("PrepareSubmission"))
              .build();
        }
      }
    }
    // Non-null here unless the builder threw; in that case the field was never assigned, so the
    // next call tries the build again.
    return getPrepareSubmissionMethod;
  }

  /**
   * Stays null until getExecuteSubmissionMethod first runs; declared volatile so the
   * double-checked locking in that getter publishes the built descriptor safely.
   */
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> getExecuteSubmissionMethod;

  /**
   * Same lazy pattern as getPrepareSubmissionMethod, here for the ExecuteSubmission call and its
   * own request and response types.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteSubmission",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> getExecuteSubmissionMethod() {
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> getExecuteSubmissionMethod;
    // A thread that sees null here goes on to the lock; one that sees a value returns it without
    // synchronizing.
    if ((getExecuteSubmissionMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionMethod) == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        if ((getExecuteSubmissionMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionMethod) == null) {
          // The full name produced here is SERVICE_NAME, a slash, then ExecuteSubmission, the same
          // string given in the annotation; servers route on it, so it has to match on both peers.
          InteractiveSubmissionServiceGrpc.getExecuteSubmissionMethod = getExecuteSubmissionMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteSubmission"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("ExecuteSubmission"))
              .build();
        }
      }
    }
    return getExecuteSubmissionMethod;
  }

  /**
   * Cache for the ExecuteSubmissionAndWait descriptor, filled once by its getter below and read
   * without locking after that.
   */
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> getExecuteSubmissionAndWaitMethod;

  /**
   * Lazily builds and returns the ExecuteSubmissionAndWait descriptor, again a unary call with
   * protobuf marshallers for its own request and response messages.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteSubmissionAndWait",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> getExecuteSubmissionAndWaitMethod() {
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> getExecuteSubmissionAndWaitMethod;
    if ((getExecuteSubmissionAndWaitMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitMethod) == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        if ((getExecuteSubmissionAndWaitMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitMethod) == null) {
          // Assigned only after build() succeeds, so an exception from the builder leaves the
          // field null and a later call retries.
          InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitMethod = getExecuteSubmissionAndWaitMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteSubmissionAndWait"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("ExecuteSubmissionAndWait"))
              .build();
        }
      }
    }
    return getExecuteSubmissionAndWaitMethod;
  }

  /**
   * Cache for the ExecuteSubmissionAndWaitForTransaction descriptor; like the other descriptor
   * fields it is volatile and written only while the class lock is held.
   */
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> getExecuteSubmissionAndWaitForTransactionMethod;

  /**
   * Returns the ExecuteSubmissionAndWaitForTransaction descriptor, built once and then shared by
   * all stubs and by bindService.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ExecuteSubmissionAndWaitForTransaction",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> getExecuteSubmissionAndWaitForTransactionMethod() {
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> getExecuteSubmissionAndWaitForTransactionMethod;
    if ((getExecuteSubmissionAndWaitForTransactionMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitForTransactionMethod) == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        if ((getExecuteSubmissionAndWaitForTransactionMethod = InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitForTransactionMethod) == null) {
          // The supplier receives the exact simple name ExecuteSubmissionAndWaitForTransaction; if
          // no method of that name existed in the protobuf service, findMethodByName would hand
          // null to schema lookups.
          InteractiveSubmissionServiceGrpc.getExecuteSubmissionAndWaitForTransactionMethod = getExecuteSubmissionAndWaitForTransactionMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ExecuteSubmissionAndWaitForTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("ExecuteSubmissionAndWaitForTransaction"))
              .build();
        }
      }
    }
    return getExecuteSubmissionAndWaitForTransactionMethod;
  }

  /**
   * Cache for the GetPreferredPackageVersion descriptor; the null check under the lock means it is
   * assigned at most once per class loading.
   */
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> getGetPreferredPackageVersionMethod;

  /**
   * Returns the GetPreferredPackageVersion descriptor, building it under the class lock the first
   * time it is asked for.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPreferredPackageVersion",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> getGetPreferredPackageVersionMethod() {
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> getGetPreferredPackageVersionMethod;
    if ((getGetPreferredPackageVersionMethod = InteractiveSubmissionServiceGrpc.getGetPreferredPackageVersionMethod) == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        if ((getGetPreferredPackageVersionMethod = InteractiveSubmissionServiceGrpc.getGetPreferredPackageVersionMethod) == null) {
          // Request and response marshallers come from the two GetPreferredPackageVersion default
          // instances; pairing the wrong types here would make the descriptor parse bytes into the
          // wrong message class.
          InteractiveSubmissionServiceGrpc.getGetPreferredPackageVersionMethod = getGetPreferredPackageVersionMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPreferredPackageVersion"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("GetPreferredPackageVersion"))
              .build();
        }
      }
    }
    return getGetPreferredPackageVersionMethod;
  }

  /**
   * Cache for the GetPreferredPackages descriptor, the last of the six per-method fields.
   */
  private static volatile io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> getGetPreferredPackagesMethod;

  /**
   * Returns the GetPreferredPackages descriptor through the same check, lock, recheck and build
   * sequence as the other five getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetPreferredPackages",
      requestType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest.class,
      responseType = com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest,
      com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> getGetPreferredPackagesMethod() {
    io.grpc.MethodDescriptor<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> getGetPreferredPackagesMethod;
    if ((getGetPreferredPackagesMethod = InteractiveSubmissionServiceGrpc.getGetPreferredPackagesMethod) == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        if ((getGetPreferredPackagesMethod = InteractiveSubmissionServiceGrpc.getGetPreferredPackagesMethod) == null) {
          // Local tracing sampling is enabled here as on the other five methods, so all six calls
          // are treated alike by tracing.
          InteractiveSubmissionServiceGrpc.getGetPreferredPackagesMethod = getGetPreferredPackagesMethod =
              io.grpc.MethodDescriptor.<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest, com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetPreferredPackages"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse.getDefaultInstance()))
              .setSchemaDescriptor(new InteractiveSubmissionServiceMethodDescriptorSupplier("GetPreferredPackages"))
              .build();
        }
      }
    }
    return getGetPreferredPackagesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static InteractiveSubmissionServiceStub newStub(io.grpc.Channel channel) {
    // The factory tells the shared AbstractStub.newStub helper how to construct this concrete stub
    // type from a channel and call options.
    io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceStub>() {
        @java.lang.Override
        public InteractiveSubmissionServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new InteractiveSubmissionServiceStub(channel, callOptions);
        }
      };
    // The helper starts the stub with default call options; callers add a deadline or other
    // options through the stub's with methods, which return a new stub rather than changing this
    // one.
    return InteractiveSubmissionServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static InteractiveSubmissionServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same construction as newStub, but the factory yields the blocking stub, whose calls wait on
    // the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceBlockingStub>() {
        @java.lang.Override
        public InteractiveSubmissionServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new InteractiveSubmissionServiceBlockingStub(channel, callOptions);
        }
      };
    return InteractiveSubmissionServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static InteractiveSubmissionServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same construction again for the future stub, whose calls return a ListenableFuture instead
    // of waiting or taking an observer.
    io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<InteractiveSubmissionServiceFutureStub>() {
        @java.lang.Override
        public InteractiveSubmissionServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new InteractiveSubmissionServiceFutureStub(channel, callOptions);
        }
      };
    return InteractiveSubmissionServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract for the six calls. Each method has a default body, so an implementation
   * overrides only the calls it supports and the others still answer the client.
   */
  public interface AsyncService {

    /**
     * The default ignores the request; an override must finish responseObserver with onNext then
     * onCompleted, or with onError, for the unary call to end.
     */
    default void prepareSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> responseObserver) {
      // Answers the client with an UNIMPLEMENTED status for this method instead of leaving the
      // call open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPrepareSubmissionMethod(), responseObserver);
    }

    default void executeSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> responseObserver) {
      // Same default for ExecuteSubmission: the call fails with UNIMPLEMENTED until an
      // implementation overrides it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteSubmissionMethod(), responseObserver);
    }

    default void executeSubmissionAndWait(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteSubmissionAndWaitMethod(), responseObserver);
    }

    default void executeSubmissionAndWaitForTransaction(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getExecuteSubmissionAndWaitForTransactionMethod(), responseObserver);
    }

    default void getPreferredPackageVersion(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPreferredPackageVersionMethod(), responseObserver);
    }

    default void getPreferredPackages(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPreferredPackagesMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service InteractiveSubmissionService.
   */
  public static abstract class InteractiveSubmissionServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot change how they are registered: binding always goes through the
     * static bindService with this instance as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return InteractiveSubmissionServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service InteractiveSubmissionService.
   */
  public static final class InteractiveSubmissionServiceStub
      extends io.grpc.stub.AbstractAsyncStub<InteractiveSubmissionServiceStub> {
    /**
     * Private, so this stub is created only through newStub or through build when call options
     * change.
     */
    private InteractiveSubmissionServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub whenever options such as a deadline change, producing a new stub of
     * this exact type that carries the new options.
     */
    @java.lang.Override
    protected InteractiveSubmissionServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new InteractiveSubmissionServiceStub(channel, callOptions);
    }

    /**
     * Starts PrepareSubmission and returns at once; the response or the error arrives later
     * through responseObserver.
     */
    public void prepareSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> responseObserver) {
      // Each call creates a fresh ClientCall with this stub's current options, sends the single
      // request and half-closes, so options set on a later stub apply only to later calls.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPrepareSubmissionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * ExecuteSubmission follows the same pattern; failures reach responseObserver.onError rather
     * than being thrown from this method.
     */
    public void executeSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteSubmissionMethod(), getCallOptions()), request, responseObserver);
    }

    public void executeSubmissionAndWait(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteSubmissionAndWaitMethod(), getCallOptions()), request, responseObserver);
    }

    public void executeSubmissionAndWaitForTransaction(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getExecuteSubmissionAndWaitForTransactionMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPreferredPackageVersion(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPreferredPackageVersionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Like the other async methods it fetches the descriptor from its lazy getter, so the first
     * call on any stub may trigger that descriptor's build.
     */
    public void getPreferredPackages(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest request,
        io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPreferredPackagesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service InteractiveSubmissionService.
   */
  public static final class InteractiveSubmissionServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<InteractiveSubmissionServiceBlockingStub> {
    /**
     * Private; the blocking stub comes only from newBlockingStub or from build.
     */
    private InteractiveSubmissionServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Rebuilds as the blocking type when options change, so chained with calls still return a
     * blocking stub.
     */
    @java.lang.Override
    protected InteractiveSubmissionServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new InteractiveSubmissionServiceBlockingStub(channel, callOptions);
    }

    /**
     * Sends the request and blocks the calling thread until the single response arrives or the
     * call fails.
     */
    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse prepareSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest request) {
      // A failed call surfaces as a thrown StatusRuntimeException carrying the call's status, not
      // as a returned value.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPrepareSubmissionMethod(), getCallOptions(), request);
    }

    /**
     * Blocking ExecuteSubmission; a deadline set on this stub bounds how long the thread waits
     * before the call fails.
     */
    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse executeSubmission(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteSubmissionMethod(), getCallOptions(), request);
    }

    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse executeSubmissionAndWait(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteSubmissionAndWaitMethod(), getCallOptions(), request);
    }

    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse executeSubmissionAndWaitForTransaction(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getExecuteSubmissionAndWaitForTransactionMethod(), getCallOptions(), request);
    }

    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse getPreferredPackageVersion(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPreferredPackageVersionMethod(), getCallOptions(), request);
    }

    public com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse getPreferredPackages(com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPreferredPackagesMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service InteractiveSubmissionService.
   */
  public static final class InteractiveSubmissionServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<InteractiveSubmissionServiceFutureStub> {
    /**
     * Private; created through newFutureStub or build.
     */
    private InteractiveSubmissionServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected InteractiveSubmissionServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new InteractiveSubmissionServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a ListenableFuture immediately; it completes with the PrepareSubmission response or
     * fails with the call's status.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse> prepareSubmission(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest request) {
      // Cancelling the returned future also cancels the underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPrepareSubmissionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse> executeSubmission(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteSubmissionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse> executeSubmissionAndWait(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteSubmissionAndWaitMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse> executeSubmissionAndWaitForTransaction(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getExecuteSubmissionAndWaitForTransactionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse> getPreferredPackageVersion(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPreferredPackageVersionMethod(), getCallOptions()), request);
    }

    /**
     * Same future-based pattern for GetPreferredPackages; attach a listener or call get() to
     * obtain the response.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse> getPreferredPackages(
        com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPreferredPackagesMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids linking each registered handler to its branch in MethodHandlers.invoke; they must stay
   * distinct and match the case labels, and they follow the order in which bindService registers
   * the methods.
   */
  private static final int METHODID_PREPARE_SUBMISSION = 0;
  private static final int METHODID_EXECUTE_SUBMISSION = 1;
  private static final int METHODID_EXECUTE_SUBMISSION_AND_WAIT = 2;
  private static final int METHODID_EXECUTE_SUBMISSION_AND_WAIT_FOR_TRANSACTION = 3;
  private static final int METHODID_GET_PREFERRED_PACKAGE_VERSION = 4;
  /**
   * Highest id in use; another call would need the next number, its own case in invoke and its own
   * registration in bindService.
   */
  private static final int METHODID_GET_PREFERRED_PACKAGES = 5;

  /**
   * Adapts an AsyncService to gRPC's server-call interfaces. bindService makes one instance per
   * method, and its methodId decides which service method a call reaches.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service that receives calls through this handler; the six handlers built in one
     * bindService call all share it.
     */
    private final AsyncService serviceImpl;
    /**
     * One of the METHODID constants; an id without a case in invoke fails with AssertionError when
     * a call arrives.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Called by gRPC for each unary request; the casts are unchecked, so they rely on bindService
     * pairing every id with the descriptor of the same request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a PrepareSubmission call reaches the handler built with id 0, matches the first
      // case, and its request and observer are cast to the PrepareSubmission types.
      switch (methodId) {
        case METHODID_PREPARE_SUBMISSION:
          serviceImpl.prepareSubmission((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_SUBMISSION:
          serviceImpl.executeSubmission((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_SUBMISSION_AND_WAIT:
          serviceImpl.executeSubmissionAndWait((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse>) responseObserver);
          break;
        case METHODID_EXECUTE_SUBMISSION_AND_WAIT_FOR_TRANSACTION:
          serviceImpl.executeSubmissionAndWaitForTransaction((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse>) responseObserver);
          break;
        case METHODID_GET_PREFERRED_PACKAGE_VERSION:
          serviceImpl.getPreferredPackageVersion((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse>) responseObserver);
          break;
        case METHODID_GET_PREFERRED_PACKAGES:
          serviceImpl.getPreferredPackages((com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest) request,
              (io.grpc.stub.StreamObserver<com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id not listed above.
          throw new AssertionError();
      }
    }

    /**
     * Streaming form of invoke, required because the class implements the streaming handler
     * interfaces; bindService wraps every handler with asyncUnaryCall.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The switch has no cases, so any id ends in the AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition: each of the six descriptors is paired with a MethodHandlers
   * instance carrying its id, wrapped by asyncUnaryCall so gRPC treats it as a unary call.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Starts from getServiceDescriptor, which lists the same six descriptor instances added below,
    // so the definition and the service descriptor name the same methods.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getPrepareSubmissionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse>(
                service, METHODID_PREPARE_SUBMISSION)))
        .addMethod(
          getExecuteSubmissionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse>(
                service, METHODID_EXECUTE_SUBMISSION)))
        .addMethod(
          getExecuteSubmissionAndWaitMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse>(
                service, METHODID_EXECUTE_SUBMISSION_AND_WAIT)))
        .addMethod(
          getExecuteSubmissionAndWaitForTransactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse>(
                service, METHODID_EXECUTE_SUBMISSION_AND_WAIT_FOR_TRANSACTION)))
        .addMethod(
          getGetPreferredPackageVersionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse>(
                service, METHODID_GET_PREFERRED_PACKAGE_VERSION)))
        .addMethod(
          getGetPreferredPackagesMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest,
              com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse>(
                service, METHODID_GET_PREFERRED_PACKAGES)))
        .build();
  }

  /**
   * Gives gRPC protobuf reflection access to the file and service descriptors behind this service;
   * the two concrete suppliers below differ only in whether they also resolve a method.
   */
  private static abstract class InteractiveSubmissionServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    InteractiveSubmissionServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Delegates to the outer message class, which holds the descriptor of the file that defines
      // these messages and the service.
      return com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name; protobuf returns null if the file has no service
      // of that name, and getMethodDescriptor would then throw on the null.
      return getFileDescriptor().findServiceByName("InteractiveSubmissionService");
    }
  }

  /**
   * Adds nothing to the base; getServiceDescriptor attaches it as the service-level schema
   * descriptor.
   */
  private static final class InteractiveSubmissionServiceFileDescriptorSupplier
      extends InteractiveSubmissionServiceBaseDescriptorSupplier {
    InteractiveSubmissionServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each method descriptor so its protobuf MethodDescriptor can be found from the
   * simple method name.
   */
  private static final class InteractiveSubmissionServiceMethodDescriptorSupplier
      extends InteractiveSubmissionServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Simple name such as PrepareSubmission, not the full name with the service prefix.
     */
    private final String methodName;

    InteractiveSubmissionServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call rather than cached; returns null if the service has no method of
      // that name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Lazily built descriptor for the whole service; volatile for the same double-checked
   * publication as the per-method fields.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the service descriptor listing all six methods, built once under the class lock;
   * bindService calls it before registering any handler.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read for the fast path, as in the method getters.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (InteractiveSubmissionServiceGrpc.class) {
        // Re-read under the lock in case another thread finished the build while this one waited.
        result = serviceDescriptor;
        if (result == null) {
          // While holding the class lock this calls each method getter, and they take the same
          // monitor again, which reentrancy allows; any descriptor not built yet is created here.
          // The addMethod order matches the METHODID numbering.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new InteractiveSubmissionServiceFileDescriptorSupplier())
              .addMethod(getPrepareSubmissionMethod())
              .addMethod(getExecuteSubmissionMethod())
              .addMethod(getExecuteSubmissionAndWaitMethod())
              .addMethod(getExecuteSubmissionAndWaitForTransactionMethod())
              .addMethod(getGetPreferredPackageVersionMethod())
              .addMethod(getGetPreferredPackagesMethod())
              .build();
        }
      }
    }
    // The same instance on every call once it has been built.
    return result;
  }
}
