/*
 * Forwards node adjacency queries on a ValueGraph and returns the neighbors as an Iterable. The
 * edge values play no part in the results.
 */
package com.google.common.graph;

/** Static forwarders to {@link ValueGraph} adjacency methods, returning {@link Iterable}s. */
public final class EY97Zr4wxyQynD_2 {

  /**
   * In a directed graph, returns the nodes this node has an outgoing edge to; in an undirected
   * graph, returns all adjacent nodes.
   */
  public static Iterable C3(ValueGraph graph, Object node) {
    return graph.successors(node);
  }

  /**
   * Returns the nodes that have an edge into the node; in an undirected graph this equals the
   * successors.
   */
  public static Iterable TRker1hUaaznySP6x(ValueGraph graph, Object node) {
    return graph.predecessors(node);
  }
}
