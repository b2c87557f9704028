// Stand-in for FML's ModContainer (type only).
package net.neoforged.fml;

public class ModContainer {
}
