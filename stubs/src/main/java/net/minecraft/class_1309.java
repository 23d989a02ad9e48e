// Stand-in: LivingEntity and Entity.
package net.minecraft;

public class class_1309 {
	public final class_1937 world;
	public class_243 pos, velocity = new class_243(0, 0, 0);
	public float health, yaw, pitch;
	public boolean field_6007, removed, sneaking;
	public class_1268 activeHand;

	public class_1309(class_1937 world, class_243 pos, float health) {
		this.world = world;
		this.pos = pos;
		this.health = health;
	}

	public void method_6019(class_1268 hand) { activeHand = hand; }

	/**
	 * Subtracts the full amount, floored at zero, and always returns true; Minecraft applies
	 * armour and invulnerability and may refuse the damage.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		health = Math.max(0, health - amount);
		System.out.println("damage " + amount + ", health left " + health);
		return true;
	}

	public class_243 method_18798() { return velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public boolean method_31481() { return removed; }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public boolean method_5715() { return sneaking; }
	public class_1937 method_37908() { return world; }

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
