/*
 * Each method handles one Firestore RPC by reporting it as unimplemented to the client through
 * grpc's ServerCalls helpers. Unary and server-streaming handlers pass the method descriptor
 * together with the response observer, and the client then receives an UNIMPLEMENTED status that
 * names that method. Client-streaming and bidirectional handlers do the same, but they also return
 * an observer for the incoming messages. No handler reads the request contents, and no state is
 * shared between handlers.
 */
package com.google.firestore.v1;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/** Default Firestore service handlers that answer every call as unimplemented. */
public final class TRker1hUaaznySP6x_2 {

  /**
   * Fails the BeginTransaction call at once with an UNIMPLEMENTED status.
   */
  public static void C3(
      FirestoreGrpc.AsyncService serviceImpl,
      BeginTransactionRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getBeginTransactionMethod(), responseObserver);
  }

  /**
   * Write is bidirectional, so this sends the UNIMPLEMENTED error and returns an observer that
   * discards any messages the client still sends.
   */
  public static StreamObserver C5OVp8qwwJbbcch(
      FirestoreGrpc.AsyncService serviceImpl,
      StreamObserver responseObserver) {
    return ServerCalls.asyncUnimplementedStreamingCall(
        FirestoreGrpc.getWriteMethod(), responseObserver);
  }

  /**
   * Answers Rollback with an UNIMPLEMENTED error naming the Rollback method.
   */
  public static void HWwBJZ4qzKvgWcNXhAnC(
      FirestoreGrpc.AsyncService serviceImpl,
      RollbackRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getRollbackMethod(), responseObserver);
  }

  /**
   * RunQuery streams its results, but the same unary helper applies because only an error is sent
   * and no result messages.
   */
  public static void IfAwUVam(
      FirestoreGrpc.AsyncService serviceImpl,
      RunQueryRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getRunQueryMethod(), responseObserver);
  }

  /**
   * Listen is bidirectional; the returned observer accepts and ignores the client's stream after
   * the error has been sent.
   */
  public static StreamObserver MR2nVQNkTF9DfUI3(
      FirestoreGrpc.AsyncService serviceImpl,
      StreamObserver responseObserver) {
    return ServerCalls.asyncUnimplementedStreamingCall(
        FirestoreGrpc.getListenMethod(), responseObserver);
  }

  /**
   * Reports DeleteDocument as unimplemented through the observer's error callback.
   */
  public static void QvkvhfUeB_W(
      FirestoreGrpc.AsyncService serviceImpl,
      DeleteDocumentRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getDeleteDocumentMethod(), responseObserver);
  }

  /**
   * Answers ListDocuments with UNIMPLEMENTED and returns no documents.
   */
  public static void SjGa2GFuF8nILD4cnwIn(
      FirestoreGrpc.AsyncService serviceImpl,
      ListDocumentsRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getListDocumentsMethod(), responseObserver);
  }

  /**
   * BatchGetDocuments streams its results, and the same unary helper ends it with a single
   * UNIMPLEMENTED error.
   */
  public static void TRker1hUaaznySP6x(
      FirestoreGrpc.AsyncService serviceImpl,
      BatchGetDocumentsRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getBatchGetDocumentsMethod(), responseObserver);
  }

  /**
   * Answers GetDocument with an UNIMPLEMENTED error naming that method.
   */
  public static void U3tzFKGqXI24(
      FirestoreGrpc.AsyncService serviceImpl,
      GetDocumentRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getGetDocumentMethod(), responseObserver);
  }

  /**
   * Ends RunAggregationQuery with UNIMPLEMENTED before any result is sent.
   */
  public static void VSMjY3AVNB6Rat(
      FirestoreGrpc.AsyncService serviceImpl,
      RunAggregationQueryRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getRunAggregationQueryMethod(), responseObserver);
  }

  /**
   * Reports CreateDocument as unimplemented to the client.
   */
  public static void Xe9h4NdNY70(
      FirestoreGrpc.AsyncService serviceImpl,
      CreateDocumentRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getCreateDocumentMethod(), responseObserver);
  }

  /**
   * Fails Commit with UNIMPLEMENTED, so no write is applied by this handler.
   */
  public static void oMyU8ogEnvkDaY(
      FirestoreGrpc.AsyncService serviceImpl,
      CommitRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getCommitMethod(), responseObserver);
  }

  /**
   * Answers ListCollectionIds with an UNIMPLEMENTED error.
   */
  public static void re29MAoaOirb1fvIY(
      FirestoreGrpc.AsyncService serviceImpl,
      ListCollectionIdsRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getListCollectionIdsMethod(), responseObserver);
  }

  /**
   * Reports UpdateDocument as unimplemented through the response observer.
   */
  public static void tvpfZfEhs0rRTSRhND(
      FirestoreGrpc.AsyncService serviceImpl,
      UpdateDocumentRequest request,
      StreamObserver responseObserver) {
    ServerCalls.asyncUnimplementedUnaryCall(
        FirestoreGrpc.getUpdateDocumentMethod(), responseObserver);
  }
}
