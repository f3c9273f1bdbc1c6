/*
 * Forwards successor and predecessor queries on an unvalued Graph and returns the results typed as
 * Iterable.
 */
package com.google.common.graph;

/** Static forwarders to {@link Graph} adjacency methods, returning {@link Iterable}s. */
public final class SjGa2GFuF8nILD4cnwIn_2 {

  public static Iterable C3(Graph graph, Object node) {
    // Directed edges are followed outward from the node; for undirected graphs this gives every
    // adjacent node.
    return graph.successors(node);
  }

  public static Iterable TRker1hUaaznySP6x(Graph graph, Object node) {
    // Follows edges inward, so for an edge from node a to node b, node b's predecessors include a.
    return graph.predecessors(node);
  }
}
