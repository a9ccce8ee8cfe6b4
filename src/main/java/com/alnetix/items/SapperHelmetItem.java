/*
 * Armor item whose own code only appends one fixed tooltip line and points every slot and layer at
 * one texture.
 */
package com.alnetix.items;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The blast damage cut for this helmet lives in AlneTixEvents.onLivingHurt, which matches it by
 * item in the head slot.
 */
public class SapperHelmetItem extends ArmorItem {
    public SapperHelmetItem(ArmorMaterial material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Nothing already in the caller's list is replaced; one translated line is appended.
        tooltipComponents.add(Component.m_237115_("item.tnt_arsenal.sapper_helmet.tooltip"));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // The stack, entity, slot and type are all ignored, so the same image is returned wherever
        // the item is worn.
        return "tnt_arsenal:textures/models/armor/sapper_helmet.png";
    }
}
