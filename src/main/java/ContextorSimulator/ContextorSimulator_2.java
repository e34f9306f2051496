package ContextorSimulator;

// The contexter of a component: the component only keeps it (setContexter / getContexter).
public class ContextorSimulator_2 {
}
