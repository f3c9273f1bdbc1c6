package com.google.firestore.v1;

import static org.junit.Assert.assertEquals;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class UnimplementedHandlersTest {

    private final List<String> errors = new ArrayList<>();

    private final StreamObserver<Object> responses = new StreamObserver<Object>() {
        @Override
        public void onNext(Object value) {
            errors.add("unexpected response");
        }

        @Override
        public void onError(Throwable t) {
            Status status = Status.fromThrowable(t);
            errors.add(status.getCode() + " " + status.getDescription());
        }

        @Override
        public void onCompleted() {
            errors.add("unexpected completion");
        }
    };

    private void assertUnimplemented(String method) {
        assertEquals(List.of("UNIMPLEMENTED Method google.firestore.v1.Firestore/" + method + " is unimplemented"), errors);
        errors.clear();
    }

    @Test
    public void eachHandlerAnswersItsOwnMethodAsUnimplemented() {
        FirestoreGrpc.AsyncService service = new FirestoreGrpc.AsyncService() {};
        TRker1hUaaznySP6x_2.C3(service, BeginTransactionRequest.getDefaultInstance(), responses);
        assertUnimplemented("BeginTransaction");
        TRker1hUaaznySP6x_2.HWwBJZ4qzKvgWcNXhAnC(service, RollbackRequest.getDefaultInstance(), responses);
        assertUnimplemented("Rollback");
        TRker1hUaaznySP6x_2.IfAwUVam(service, RunQueryRequest.getDefaultInstance(), responses);
        assertUnimplemented("RunQuery");
        TRker1hUaaznySP6x_2.QvkvhfUeB_W(service, DeleteDocumentRequest.getDefaultInstance(), responses);
        assertUnimplemented("DeleteDocument");
        TRker1hUaaznySP6x_2.SjGa2GFuF8nILD4cnwIn(service, ListDocumentsRequest.getDefaultInstance(), responses);
        assertUnimplemented("ListDocuments");
        TRker1hUaaznySP6x_2.TRker1hUaaznySP6x(service, BatchGetDocumentsRequest.getDefaultInstance(), responses);
        assertUnimplemented("BatchGetDocuments");
        TRker1hUaaznySP6x_2.U3tzFKGqXI24(service, GetDocumentRequest.getDefaultInstance(), responses);
        assertUnimplemented("GetDocument");
        TRker1hUaaznySP6x_2.VSMjY3AVNB6Rat(service, RunAggregationQueryRequest.getDefaultInstance(), responses);
        assertUnimplemented("RunAggregationQuery");
        TRker1hUaaznySP6x_2.Xe9h4NdNY70(service, CreateDocumentRequest.getDefaultInstance(), responses);
        assertUnimplemented("CreateDocument");
        TRker1hUaaznySP6x_2.oMyU8ogEnvkDaY(service, CommitRequest.getDefaultInstance(), responses);
        assertUnimplemented("Commit");
        TRker1hUaaznySP6x_2.re29MAoaOirb1fvIY(service, ListCollectionIdsRequest.getDefaultInstance(), responses);
        assertUnimplemented("ListCollectionIds");
        TRker1hUaaznySP6x_2.tvpfZfEhs0rRTSRhND(service, UpdateDocumentRequest.getDefaultInstance(), responses);
        assertUnimplemented("UpdateDocument");

        StreamObserver<Object> writes = TRker1hUaaznySP6x_2.C5OVp8qwwJbbcch(service, responses);
        assertUnimplemented("Write");
        writes.onNext(WriteRequest.getDefaultInstance());
        writes.onCompleted();
        TRker1hUaaznySP6x_2.MR2nVQNkTF9DfUI3(service, responses).onNext(ListenRequest.getDefaultInstance());
        assertUnimplemented("Listen");
    }
}
