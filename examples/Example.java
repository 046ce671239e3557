// Example: uses the bindings and the service client as a caller would, and prints what comes back.
// Not part of the library; README.md gives the command that runs it.
import com.fenrinia.canton.examples.java.iou.Iou;
import com.fenrinia.canton.examples.java.swap.IOUs;
import com.fenrinia.canton.examples.java.swap.Swap;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceGrpc;
import com.galnenex.ledger.api.v2.interactive.InteractiveSubmissionServiceOuterClass;
import com.galnenex.ledger.api.v2.interactive.LedgerServerStandIn;
import com.galnenex.ledger.javaapi.data.ContractId;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.codegen.Created;
import com.galnenex.ledger.javaapi.data.codegen.Exercised;
import com.galnenex.ledger.javaapi.data.codegen.Update;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import java.math.BigDecimal;
import java.util.Set;

public class Example {
  public static void main(String[] args) throws Exception {
    // The ids are plain strings wrapped as typed Iou.ContractId, and nothing here checks their
    // form.
    Iou.ContractId iou1 = new Iou.ContractId("#iou:1");
    Iou.ContractId iou2 = new Iou.ContractId("#iou:2");
    Swap swap = new Swap("alice", "bob", iou1, new BigDecimal("1.25"), "EUR");

    Update<Created<Swap.ContractId>> create = swap.create();
    System.out.println("create command:   " + create.command);
    // resultOf turns the raw id the ledger would send back into a typed Created result. "#swap:0"
    // is reused below as the id of this same contract.
    System.out.println("created:          " + create.resultOf(new ContractId("#swap:0")));

    Update<Exercised<IOUs>> accept = new Swap.ContractId("#swap:0").exerciseAccept(iou2);
    System.out.println("exercise command: " + accept.command);
    // The choice result is given as the IOUs record's own value, so resultOf decodes it back into
    // IOUs.
    System.out.println("exercised:        " + accept.resultOf(new IOUs(iou1, iou2).toValue()));

    // The event pairs the swap's record value with the package-qualified template id.
    // fromCreatedEvent decodes it into a typed Contract with alice as signatory and bob as
    // observer.
    Swap.Contract contract = Swap.Contract.fromCreatedEvent(new CreatedEvent("#swap:0",
        Swap.TEMPLATE_ID_WITH_PACKAGE_ID, swap.toValue(), Set.of("alice"), Set.of("bob")));
    System.out.println("contract:         " + contract.id + " " + contract.data
        + " signatories " + contract.signatories + " observers " + contract.observers);

    // The encoder's JSON string is read straight back through fromJson to show the round trip.
    String json = swap.jsonEncoder().toJson();
    System.out.println("json:             " + json);
    System.out.println("read from json:   " + Swap.fromJson(json));

    // The server and the channel share one generated name, which is how the channel finds this
    // server in the same process. directExecutor runs the calls on the calling thread.
    String name = InProcessServerBuilder.generateName();
    Server server = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new LedgerServerStandIn()).build().start();
    ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    try {
      var stub = InteractiveSubmissionServiceGrpc.newBlockingStub(channel);
      // Each RPC is sent with an empty default request, and only the response's message type is
      // shown.
      print(stub.prepareSubmission(
          InteractiveSubmissionServiceOuterClass.PrepareSubmissionRequest.getDefaultInstance()));
      print(stub.executeSubmission(
          InteractiveSubmissionServiceOuterClass.ExecuteSubmissionRequest.getDefaultInstance()));
      print(stub.executeSubmissionAndWait(
          InteractiveSubmissionServiceOuterClass.ExecuteSubmissionAndWaitRequest.getDefaultInstance()));
      print(stub.executeSubmissionAndWaitForTransaction(InteractiveSubmissionServiceOuterClass
          .ExecuteSubmissionAndWaitForTransactionRequest.getDefaultInstance()));
      print(stub.getPreferredPackageVersion(InteractiveSubmissionServiceOuterClass
          .GetPreferredPackageVersionRequest.getDefaultInstance()));
      print(stub.getPreferredPackages(
          InteractiveSubmissionServiceOuterClass.GetPreferredPackagesRequest.getDefaultInstance()));
    } finally {
      // The finally block shuts down the channel and then the server even when an RPC throws.
      // shutdownNow does not wait for calls still running.
      channel.shutdownNow();
      server.shutdownNow();
    }
  }

  static void print(com.google.protobuf.Message response) {
    // Prints the full protobuf type name of the response, not its field values.
    System.out.println("rpc answered:     " + response.getDescriptorForType().getFullName());
  }
}
