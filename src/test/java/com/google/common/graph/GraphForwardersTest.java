package com.google.common.graph;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import org.junit.Test;

public class GraphForwardersTest {

    @Test
    public void successorsAndPredecessorsOfDirectedGraphs() {
        MutableGraph<String> graph = GraphBuilder.directed().build();
        graph.putEdge("a", "b");
        assertEquals(Set.of("b"), SjGa2GFuF8nILD4cnwIn_2.C3(graph, "a"));
        assertEquals(Set.of("a"), SjGa2GFuF8nILD4cnwIn_2.TRker1hUaaznySP6x(graph, "b"));
        assertEquals(Set.of(), SjGa2GFuF8nILD4cnwIn_2.TRker1hUaaznySP6x(graph, "a"));

        MutableValueGraph<String, Integer> valueGraph = ValueGraphBuilder.directed().build();
        valueGraph.putEdgeValue("a", "b", 7);
        assertEquals(Set.of("b"), EY97Zr4wxyQynD_2.C3(valueGraph, "a"));
        assertEquals(Set.of("a"), EY97Zr4wxyQynD_2.TRker1hUaaznySP6x(valueGraph, "b"));
        assertEquals(Set.of(), EY97Zr4wxyQynD_2.C3(valueGraph, "b"));
    }
}
