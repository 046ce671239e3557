/*
 * Checks the generated gRPC bindings of InteractiveSubmissionService against a server in the same
 * process. The two call tests first run start, which sets the server and channel fields; shutDown
 * closes both after every test. One test binds LedgerServerStandIn and sends each RPC's default
 * request through the blocking, future and async stubs, then hands each answer to assertAnswers.
 * Another binds an ImplBase that overrides nothing and expects UNIMPLEMENTED. The last test
 * compares the gRPC service descriptor with the protobuf schema, method by method, and uses
 * prototypeType to read each marshaller's message type.
 */
package com.galnenex.ledger.api.v2.interactive;

import static java.util.concurrent.TimeUnit.SECONDS;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitForTransactionResponse;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitResponse;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.ExecuteSubmissionResponse;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackageVersionResponse;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.GetPreferredPackagesResponse;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass.PrepareSubmissionResponse;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InteractiveSubmissionServiceGrpcTest {

  /**
   * Only start sets these fields. JUnit makes a new instance for each test, so they stay null in a
   * test that never calls start, such as serviceDescriptorMatchesTheProto, or that fails before
   * start. That is why shutDown checks them for null.
   */
  private Server server;
  private ManagedChannel channel;

  @AfterEach
  void shutDown() {
    // shutdownNow cancels calls still in flight rather than waiting for them, so a test that
    // failed mid-call does not hold up teardown.
    if (channel != null) channel.shutdownNow();
    if (server != null) server.shutdownNow();
  }

  @Test
  void stubsCallEachRpcOfTheServer() throws Exception {
    start(InteractiveSubmissionServiceGrpc.bindService(new LedgerServerStandIn()));
    // Only the blocking stub has a deadline. Waits on the future and async stubs are bounded
    // instead by the five-second get calls in assertAnswers.
    var blocking = InteractiveSubmissionServiceGrpc.newBlockingStub(channel).withDeadlineAfter(5, SECONDS);
    var future = InteractiveSubmissionServiceGrpc.newFutureStub(channel);
    var async = InteractiveSubmissionServiceGrpc.newStub(channel);
    var prepare = PrepareSubmissionRequest.getDefaultInstance();
    // Java evaluates arguments left to right, so the blocking call has returned and the future
    // call has been sent before assertAnswers runs. The async call runs inside assertAnswers, when
    // the lambda receives its observer.
    assertAnswers(PrepareSubmissionResponse.getDefaultInstance(), blocking.prepareSubmission(prepare),
        future.prepareSubmission(prepare), o -> async.prepareSubmission(prepare, o));
    var execute = ExecuteSubmissionRequest.getDefaultInstance();
    assertAnswers(ExecuteSubmissionResponse.getDefaultInstance(), blocking.executeSubmission(execute),
        future.executeSubmission(execute), o -> async.executeSubmission(execute, o));
    var andWait = ExecuteSubmissionAndWaitRequest.getDefaultInstance();
    assertAnswers(ExecuteSubmissionAndWaitResponse.getDefaultInstance(), blocking.executeSubmissionAndWait(andWait),
        future.executeSubmissionAndWait(andWait), o -> async.executeSubmissionAndWait(andWait, o));
    var forTx = ExecuteSubmissionAndWaitForTransactionRequest.getDefaultInstance();
    assertAnswers(ExecuteSubmissionAndWaitForTransactionResponse.getDefaultInstance(),
        blocking.executeSubmissionAndWaitForTransaction(forTx), future.executeSubmissionAndWaitForTransaction(forTx),
        o -> async.executeSubmissionAndWaitForTransaction(forTx, o));
    var version = GetPreferredPackageVersionRequest.getDefaultInstance();
    assertAnswers(GetPreferredPackageVersionResponse.getDefaultInstance(), blocking.getPreferredPackageVersion(version),
        future.getPreferredPackageVersion(version), o -> async.getPreferredPackageVersion(version, o));
    var packages = GetPreferredPackagesRequest.getDefaultInstance();
    assertAnswers(GetPreferredPackagesResponse.getDefaultInstance(), blocking.getPreferredPackages(packages),
        future.getPreferredPackages(packages), o -> async.getPreferredPackages(packages, o));
  }

  @Test
  void rpcNotOverriddenAnswersUnimplemented() throws Exception {
    // The anonymous subclass overrides no method, so every RPC falls through to the generated
    // ImplBase default, which fails the call with UNIMPLEMENTED.
    start(new InteractiveSubmissionServiceGrpc.InteractiveSubmissionServiceImplBase() {}.bindService());
    var stub = InteractiveSubmissionServiceGrpc.newBlockingStub(channel).withDeadlineAfter(5, SECONDS);
    Status status = assertThrows(StatusRuntimeException.class,
        () -> stub.executeSubmission(ExecuteSubmissionRequest.getDefaultInstance())).getStatus();
    assertEquals(Status.Code.UNIMPLEMENTED, status.getCode());
    String method = InteractiveSubmissionServiceGrpc.getExecuteSubmissionMethod().getFullMethodName();
    // The generated default puts the full method name, service and method joined by a slash, in
    // the description. The description is also the failure message, so a mismatch shows it.
    assertTrue(status.getDescription().contains(method), status.getDescription());
  }

  @Test
  void serviceDescriptorMatchesTheProto() {
    // findServiceByName gives null for a name the file lacks. The next line would then end the
    // test with a NullPointerException rather than an assertion failure.
    Descriptors.ServiceDescriptor proto =
        InteractiveSubmissionServiceOuterClass.getDescriptor().findServiceByName("InteractiveSubmissionService");
    io.grpc.ServiceDescriptor service = InteractiveSubmissionServiceGrpc.getServiceDescriptor();
    assertEquals(proto.getFullName(), service.getName());
    // Comparing sets of bare names, in any order, catches a method that is on one side only.
    assertEquals(proto.getMethods().stream().map(Descriptors.MethodDescriptor::getName).collect(toSet()),
        service.getMethods().stream().map(MethodDescriptor::getBareMethodName).collect(toSet()));
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      // The cast holds for stubs generated by the protobuf plugin, whose schema descriptors
      // implement ProtoMethodDescriptorSupplier. Any other schema would fail with a
      // ClassCastException.
      Descriptors.MethodDescriptor schema =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertEquals(proto.findMethodByName(method.getBareMethodName()), schema, method.getFullMethodName());
      // Every method must be unary. This is also what lets stubsCallEachRpcOfTheServer expect
      // exactly one response per call.
      assertEquals(MethodDescriptor.MethodType.UNARY, method.getType());
      // Each marshaller's prototype must be of the input or output type the schema names, which
      // catches a request or response bound to the wrong message class.
      assertEquals(schema.getInputType(), prototypeType(method.getRequestMarshaller()));
      assertEquals(schema.getOutputType(), prototypeType(method.getResponseMarshaller()));
    }
  }

  /** Serves the given service in process under a fresh name and opens a channel to it. */
  private void start(ServerServiceDefinition service) throws Exception {
    String name = InProcessServerBuilder.generateName();
    // directExecutor runs the server's handlers on the transport's own thread, so the test creates
    // no thread pool that it would have to shut down.
    server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
  }

  /** Checks one RPC's answer as returned by the blocking, future and async stubs. */
  private static <T> void assertAnswers(T expected, T blocking, Future<T> future,
      Consumer<StreamObserver<T>> async) throws Exception {
    assertEquals(expected, blocking);
    assertEquals(expected, future.get(5, SECONDS));
    CompletableFuture<T> answer = new CompletableFuture<>();
    // The observer turns the async stub's callbacks into a future. The first onNext completes it
    // with the answer, so a later onCompleted does nothing. An onError, or an onCompleted with no
    // value before it, completes it with a failure, which get rethrows wrapped in an
    // ExecutionException.
    async.accept(new StreamObserver<T>() {
      @Override public void onNext(T value) { answer.complete(value); }
      @Override public void onError(Throwable t) { answer.completeExceptionally(t); }
      @Override public void onCompleted() { answer.completeExceptionally(new AssertionError("no response")); }
    });
    // The five-second bound turns a call that never answers into a TimeoutException instead of a
    // test that hangs.
    assertEquals(expected, answer.get(5, SECONDS));
  }

  /** Returns the proto message type a marshaller reads and writes. */
  private static Descriptors.Descriptor prototypeType(MethodDescriptor.Marshaller<?> marshaller) {
    // Both casts hold for marshallers from gRPC's protobuf support, which implement
    // PrototypeMarshaller and use a protobuf Message as the prototype.
    return ((Message) ((MethodDescriptor.PrototypeMarshaller<?>) marshaller).getMessagePrototype()).getDescriptorForType();
  }
}
