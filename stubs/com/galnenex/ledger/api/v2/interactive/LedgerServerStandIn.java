// Stand-in for the ledger server that answers InteractiveSubmissionService; it is not a real ledger server.
package com.galnenex.ledger.api.v2.interactive;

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
import io.grpc.stub.StreamObserver;

/** Answers each RPC of the service with its empty response and completes the call. */
public class LedgerServerStandIn
    extends InteractiveSubmissionServiceGrpc.InteractiveSubmissionServiceImplBase {

  @Override
  public void prepareSubmission(PrepareSubmissionRequest request,
      StreamObserver<PrepareSubmissionResponse> responseObserver) {
    // The request is never read, so every call gets the default instance of its response type,
    // unlike a ledger server, whose answers depend on the request.
    reply(responseObserver, PrepareSubmissionResponse.getDefaultInstance());
  }

  @Override
  public void executeSubmission(ExecuteSubmissionRequest request,
      StreamObserver<ExecuteSubmissionResponse> responseObserver) {
    reply(responseObserver, ExecuteSubmissionResponse.getDefaultInstance());
  }

  @Override
  public void executeSubmissionAndWait(ExecuteSubmissionAndWaitRequest request,
      StreamObserver<ExecuteSubmissionAndWaitResponse> responseObserver) {
    reply(responseObserver, ExecuteSubmissionAndWaitResponse.getDefaultInstance());
  }

  @Override
  public void executeSubmissionAndWaitForTransaction(
      ExecuteSubmissionAndWaitForTransactionRequest request,
      StreamObserver<ExecuteSubmissionAndWaitForTransactionResponse> responseObserver) {
    reply(responseObserver, ExecuteSubmissionAndWaitForTransactionResponse.getDefaultInstance());
  }

  @Override
  public void getPreferredPackageVersion(GetPreferredPackageVersionRequest request,
      StreamObserver<GetPreferredPackageVersionResponse> responseObserver) {
    reply(responseObserver, GetPreferredPackageVersionResponse.getDefaultInstance());
  }

  @Override
  public void getPreferredPackages(GetPreferredPackagesRequest request,
      StreamObserver<GetPreferredPackagesResponse> responseObserver) {
    reply(responseObserver, GetPreferredPackagesResponse.getDefaultInstance());
  }

  /** Sends the one response and completes the call. */
  private static <T> void reply(StreamObserver<T> responseObserver, T response) {
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }
}
