/*
 * Defines a stackable clock item that the Baubles API treats as a bauble of the type given at
 * construction. Using it tries each slot valid for that type in order, equips into the first slot
 * that accepts it, and shrinks the held stack by what went in.
 */
package com.ralriro.odysseyhud.bauble;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BaubleClock extends Item implements IBauble, IRenderBauble
{

    /**
     * Sets both the slots tried on use and the type reported to Baubles.
     */
    private final BaubleType type;

    public BaubleClock(BaubleType type)
    {
        this.type = type;
        this.func_77655_b("clock");
        this.func_77625_d(64);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        IBaublesItemHandler itemHandler = BaublesApi.getBaublesHandler(playerIn);
        ItemStack heldItem = playerIn.func_184586_b(handIn);
        for (int slot : type.getValidSlots())
        {
            // Simulate first so the stack is only consumed when the slot accepts it
            ItemStack stackToInsert = itemHandler.insertItem(slot, heldItem.func_77946_l(), true);
            // A smaller remainder means the slot took items. For example, holding 5 with a
            // simulated remainder of 4 puts one item in and leaves 4 held.
            if (stackToInsert.func_190916_E() < heldItem.func_190916_E())
            {
                playerIn.func_184185_a(SoundEvents.field_187719_p, 1.0F, 1.0F);
                itemHandler.insertItem(slot, heldItem.func_77946_l(), false);
                heldItem.func_190920_e(stackToInsert.func_190916_E());
                return new ActionResult<>(EnumActionResult.SUCCESS, heldItem);
            }
        }
        // No valid slot accepted the stack, so the held stack comes back untouched.
        return new ActionResult<>(EnumActionResult.FAIL, heldItem);
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemStack)
    {
        return type;
    }

    /**
     * Empty, so nothing extra is drawn on the player.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack itemStack, EntityPlayer entityPlayer, RenderType renderType, float v)
    {

    }
}
