// Stand-in for Minecraft's ClientPlayerEntity: its last death position.
package net.minecraft;

import java.util.Optional;

public record class_746(Optional<class_4208> method_43122) {
}
